/*
 * Fetches tips through the interactor and passes the whole TipsResponse to the view, with loading
 * shown while it waits. The presenter registers itself as the interactor's listener when it is
 * built, and terminate stops the interactor after the base teardown.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.TipsResponse;
import com.mirofen.comex.domain.TipsInteractor;

import javax.inject.Inject;

public class TipsPresenter extends Presenter<TipsPresenter.View> implements TipsInteractor.TipsListener{

  private TipsInteractor interactor;
  private PreferencesHelper preferencesHelper;

  @Inject public TipsPresenter(TipsInteractor interactor, PreferencesHelper preferencesHelper) {
    this.interactor = interactor;
    this.interactor.setListener(this);
    this.preferencesHelper = preferencesHelper;
  }

  public void getTips() {
    interactor.getTips();
    if (getView() != null) {
      getView().showLoading();
    }
  }

  @Override public void onSendTips(TipsResponse tips) {
    if (getView() != null) {
      // Passes the response object through unchanged, and hides loading only after the view has
      // it.
      getView().onSendTips(tips);
      getView().hideLoading();
    }
  }

  @Override public void onError(String error) {
    if (getView() != null) {
      // Errors reach the view, but this does not call hideLoading.
      getView().onError(error);
    }
  }

  @Override public void terminate() {
    super.terminate();
    interactor.stop();
  }

  public interface View extends Presenter.View {
    void onSendTips(TipsResponse tips);
  }
}
