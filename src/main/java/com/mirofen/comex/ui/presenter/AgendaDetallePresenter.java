/*
 * Sends an event rating through AgendaInteractor and passes the outcome to a View that adds
 * onSuccessGiveRating. The constructor registers the presenter as the interactor's detail
 * listener, so responses come back through onSuccessGiveRating or onError.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.net.interfaces.GiveRatingRequest;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;
import com.mirofen.comex.domain.AgendaInteractor;

import javax.inject.Inject;

public class AgendaDetallePresenter extends Presenter<AgendaDetallePresenter.View> implements AgendaInteractor.AgendaDetalleListener {

    private AgendaInteractor interactor;

    private PreferencesHelper preferencesHelper;

    @Inject
    public AgendaDetallePresenter(AgendaInteractor interactor, PreferencesHelper preferencesHelper) {
        this.interactor = interactor;
        // Registering in the constructor makes this presenter the detail listener from the moment
        // it exists, before any view is set.
        this.interactor.setListenerDetalle(this);
        this.preferencesHelper = preferencesHelper;
    }

    public void giveRating(int eventId, int rating, String comment){
        // The request combines the "id_ppg" preference, read with "" as the fallback argument,
        // with the event id, score and comment, in that argument order.
        GiveRatingRequest request = new GiveRatingRequest(preferencesHelper.getString("id_ppg", ""), eventId, rating, comment);
        interactor.giveRating(request);
        if(getView() != null)
            getView().showLoading();

    }

    @Override
    public void onSuccessGiveRating(GiveRatingResponse giveRatingResponse) {
        // Loading is hidden only on this success path; onError below forwards the message without
        // calling hideLoading.
        if(getView() != null) {
            getView().onSuccessGiveRating(giveRatingResponse.getMessage());
            getView().hideLoading();
        }
    }

    @Override
    public void onError(String error) {
        if(getView() != null)
            getView().onError(error);
    }

    public interface View extends Presenter.View {
        void onSuccessGiveRating(String message);
    }

}
