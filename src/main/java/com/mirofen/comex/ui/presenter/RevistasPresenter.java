/*
 * Requests the list from RevistasInteractor as soon as the presenter is initialized and hands the
 * items in the response to the View. The loading indicator is hidden when a result or an error
 * arrives, provided a view is attached.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.models.RevistasResponse;
import com.mirofen.comex.domain.RevistasInteractor;

import java.util.List;

import javax.inject.Inject;

public class RevistasPresenter extends Presenter<RevistasPresenter.View> implements RevistasInteractor.OnRevistasListener {

    private RevistasInteractor interactor;

    @Inject
    public RevistasPresenter(RevistasInteractor interactor){
        this.interactor = interactor;
        this.interactor.setListener(this);
    }

    @Override
    public void initialize() {
        super.initialize();
        // The fetch runs after the base initialize. This presenter never calls showLoading itself;
        // it only hides the indicator.
        interactor.getRevistas();
    }

    @Override
    public void onSendRevistas(RevistasResponse response) {
        if (getView() != null){
            getView().onSendRevistas(response.getRevistas());
            getView().hideLoading();
        }
    }

    @Override
    public void onError(String error) {
        if (getView() != null){
            getView().onError(error);
            getView().hideLoading();
        }
    }

    public interface View extends Presenter.View {
        void onSendRevistas(List<RevistasResponse.RevistasItem> revistas);
    }
}
