/*
 * Loads agenda data for a date through AgendaInteractor and keeps a merged list of
 * EventsResponse.DatesItem that it hands to the View. The first response becomes the list as it
 * is. Later responses update events and next on existing entries by position instead of replacing
 * the list. terminate stops the interactor after the base cleanup.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.EventsResponse;
import com.mirofen.comex.domain.AgendaInteractor;
import com.mirofen.comex.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AgendaPresenter extends Presenter<AgendaPresenter.View> implements AgendaInteractor.AgendaListener {

    private AgendaInteractor interactor;

    /**
     * Starts empty; in onSendEvents its size decides whether a response replaces the list or
     * updates it.
     */
    private List<EventsResponse.DatesItem> events = new ArrayList<>();
    private PreferencesHelper preferencesHelper;

    @Inject
    public AgendaPresenter(AgendaInteractor interactor, PreferencesHelper preferencesHelper) {
        this.interactor = interactor;
        this.interactor.setListener(this);
        this.preferencesHelper = preferencesHelper;
    }

    public void getEvents(String date){
        // The date string is passed unchanged along with the "id_ppg" preference; loading is shown
        // after the request is issued, and only if a view is attached.
        interactor.getEvents(date, preferencesHelper.getString("id_ppg", ""));
        if(getView() != null)
            getView().showLoading();
    }

    @Override public void onSendEvents(EventsResponse eventsResponse) {
        if(getView() != null){
            // On the first response the response's own list object is kept, not copied.
            if (events.size() == 0) {
                events = eventsResponse.getDates();
            } else {
                // Entries are matched by index, so entry i of the response is applied to entry i
                // here. A date whose response entry has null events keeps its earlier events and
                // next.
                for (int i = 0; i < events.size(); i++) {
                    // Si viene evento el itemPost no estará en null
                    if (eventsResponse.getDates().get(i).getEvents() != null) {
                        events.get(i).setEvents(eventsResponse.getDates().get(i).getEvents());
                        events.get(i).setNext(eventsResponse.getDates().get(i).getNext());
                    }
                }
            }
            getView().onSendEvents(events);
            getView().hideLoading();
        }
    }

    @Override public void onError(String error) {
        if(getView() != null)
            getView().onError(error);
    }

    /**
     * Numbers the entries from 1 in order and reformats each calendar string through
     * UtilsKt.dateFormater with the patterns "MMM dd" and "yyyy-MM-dd". The items are changed in
     * place and the same objects are returned in a new list. For three dates the ids come out 1, 2
     * and 3.
     */
    private List<EventsResponse.DatesItem> getEvents(List<EventsResponse.DatesItem> dates) {
        List<EventsResponse.DatesItem> datesArray = new ArrayList<>();
        int i = 1;
        for (EventsResponse.DatesItem date : dates) {
            date.setId(i);
            date.setCalendar(UtilsKt.dateFormater(date.getCalendar(), "MMM dd", "yyyy-MM-dd"));
            i++;
            datesArray.add(date);
        }
        return datesArray;
    }

    @Override
    public void terminate() {
        // Base cleanup runs before the interactor is stopped.
        super.terminate();
        interactor.stop();
    }

    public interface View extends Presenter.View {
        void onSendEvents(List<EventsResponse.DatesItem> events);
    }

}
