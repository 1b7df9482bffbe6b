/*
 * Requests a list of BeneficiosResponse.Beneficio for an id through BeneficiosInteractor and
 * passes the result or the error to its View, hiding the loading indicator before either one. It
 * registers as the interactor's listener when it is constructed.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.BeneficiosResponse;
import com.mirofen.comex.domain.BeneficiosInteractor;

import java.util.List;

import javax.inject.Inject;

public class BeneficiosPresenter extends Presenter<BeneficiosPresenter.View> implements BeneficiosInteractor.OnBeneficiosListener {

    private BeneficiosInteractor interactor;
    private PreferencesHelper preferencesHelper;

    @Inject
    public BeneficiosPresenter(BeneficiosInteractor interactor, PreferencesHelper preferencesHelper) {
        this.interactor = interactor;
        this.interactor.setListener(this);
        this.preferencesHelper = preferencesHelper;
    }

    public void getBeneficios(int id){
        // The benefits request goes through getBeneficios, together with the user id from "id_ppg".
        interactor.getBeneficios(id, preferencesHelper.getString("id_ppg", ""));
        // Loading is shown only when a view is attached, but the request above goes out either
        // way.
        if(getView() != null)
            getView().showLoading();
    }

    @Override
    public void onSendBeneficios(List<BeneficiosResponse.Beneficio> beneficios) {
        if(getView() != null){
            // Loading is hidden before the data is delivered, the same order onError uses.
            getView().hideLoading();
            getView().onSendBeneficios(beneficios);
        }
    }

    @Override
    public void onError(String error) {
        if(getView() != null){
            getView().hideLoading();
            getView().onError(error);
        }
    }

    public interface View extends Presenter.View {

        void onSendBeneficios(List<BeneficiosResponse.Beneficio> beneficios);
    }
}
