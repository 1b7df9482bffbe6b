/*
 * Sends a SaveUserDataRequest through SolicitudCompraAutomovilInteractor and hands the returned
 * folio to the View, showing a loading indicator while the request runs. The presenter registers
 * only for the interactor's save-user-data callbacks, so results arrive in onSendFolio and
 * failures in onError.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.SaveUserDataRequest;
import com.mirofen.comex.domain.SolicitudCompraAutomovilInteractor;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SolicitudCompraAutomovilPaso2Presenter extends Presenter<SolicitudCompraAutomovilPaso2Presenter.View> implements SolicitudCompraAutomovilInteractor.OnSaveUserDataListener{

    private SolicitudCompraAutomovilInteractor interactor;
    private PreferencesHelper preferencesHelper;
    private Gson gson;

    @Inject
    public SolicitudCompraAutomovilPaso2Presenter(SolicitudCompraAutomovilInteractor interactor, PreferencesHelper preferencesHelper, Gson gson){
        this.interactor = interactor;
        this.interactor.setListenerSaveUserData(this);
        this.preferencesHelper = preferencesHelper;
        this.gson = gson;
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    public void saveDateUser(SaveUserDataRequest request){
        // The request object is passed on unchanged; the caller builds its contents.
        interactor.saveUserData(request);

        if (getView() != null){
            getView().showLoading();
        }
    }

    @Override
    public void onError(String error) {
        if (getView() != null){
            getView().onError(error);
            getView().hideLoading();
        }
    }

    @Override
    public void onSendFolio(String folio) {
        if (getView() != null){
            // The folio reaches the view before loading is hidden.
            getView().onSendFolio(folio);
            getView().hideLoading();
        }
    }

    public interface View extends Presenter.View{
        void onSendFolio(String folio);
    }
}
