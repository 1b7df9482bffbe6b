/*
 * Fetches a list from PonentesInteractor for a given tipo, passes the speakers in the response to
 * an attached View, and shows a loading indicator while the request runs. The presenter registers
 * itself as the interactor's listener, so results and errors come back through onSendPonentes and
 * onError. terminate runs the base teardown and then stops the interactor.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.PonentesResponse;
import com.mirofen.comex.domain.PonentesInteractor;

import java.util.List;

import javax.inject.Inject;

public class PonentesPresenter extends Presenter<PonentesPresenter.View> implements PonentesInteractor.PonentesListener {

    private PonentesInteractor interactor;
    private PreferencesHelper preferencesHelper;

    @Inject
    public PonentesPresenter(PonentesInteractor interactor, PreferencesHelper preferencesHelper){
        this.interactor = interactor;
        // Registering in the constructor means every callback from this interactor reaches this
        // presenter from the moment it is built.
        this.interactor.setListener(this);
        this.preferencesHelper = preferencesHelper;
    }

    public void getPonentes(String tipo){
        // The page is always "1"; only the speaker type follows the caller.
        interactor.getPonentes("1", tipo);

        // The request starts even when no view is attached; only the loading indicator depends on
        // one.
        if (getView() != null){
            getView().showLoading();
        }
    }

    @Override
    public void onSendPonentes(PonentesResponse response) {
        // A callback can arrive when no view is attached; the result is then dropped and no view
        // method is called.
        if (getView() != null){
            getView().onSendPonentes(response.getSpeakers());
            getView().hideLoading();
        }
    }

    @Override
    public void onError(String error) {
        if (getView() != null){
            getView().hideLoading();
            getView().onError(error);
        }
    }

    @Override
    public void terminate() {
        super.terminate();
        interactor.stop();
    }

    public interface View extends Presenter.View{
        void onSendPonentes(List<PonentesResponse.SpeakersItem> ponentes);
    }
}
