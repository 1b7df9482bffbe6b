/*
 * Adapts AgendaService to AgendaRepository for event listing and rating. Each method passes its
 * arguments unchanged to the service and returns the service's Observable, set to subscribe on the
 * io scheduler and to deliver items and errors on the Android main thread. The only state is the
 * service given to the constructor, so calls may come in any order.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.EventsResponse;
import com.mirofen.comex.data.net.interfaces.AgendaService;
import com.mirofen.comex.data.net.interfaces.GiveRatingRequest;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;
import com.mirofen.comex.data.repository.AgendaRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetAgenda implements AgendaRepository {
    private AgendaService agendaService;

    public NetAgenda(AgendaService agendaService) {
        this.agendaService = agendaService;
    }

    @Override
    public Observable<EventsResponse> getEvents(String pag, String user_id) {
        // subscribeOn moves the subscription off the caller's thread, and observeOn makes the
        // subscriber's callbacks run on the main thread, so a subscriber can update views
        // directly.
        return agendaService.getEvents(pag, user_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GiveRatingResponse> giveRating(GiveRatingRequest rating) {
        return agendaService.giveRating(rating).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
