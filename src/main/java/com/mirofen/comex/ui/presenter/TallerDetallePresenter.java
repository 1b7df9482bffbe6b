/*
 * Sends a workshop rating for the current user and shows the server's reply message on the screen.
 * giveRating builds the request from the id stored under "id_ppg" plus the service id, score and
 * comments, hands it to the interactor and shows loading. The interactor answers through the
 * detail listener that this presenter registers in its constructor.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingTallerRequest;
import com.mirofen.comex.domain.TalleresInteractor;

import javax.inject.Inject;

public class TallerDetallePresenter extends Presenter<TallerDetallePresenter.View> implements
    TalleresInteractor.TallerDetalleListener {

  private TalleresInteractor interactor;
  private PreferencesHelper preferencesHelper;

  @Inject public TallerDetallePresenter(TalleresInteractor interactor, PreferencesHelper preferencesHelper) {
    this.interactor = interactor;
    // Uses the interactor's detail listener slot, which is separate from the list listener that
    // TalleresPresenter sets with setListener.
    this.interactor.setListenerDetalle(this);
    this.preferencesHelper = preferencesHelper;
  }

  public void giveRating(int serviceId, int rate, String comments) {
    GiveRatingTallerRequest request = new GiveRatingTallerRequest(preferencesHelper.getString("id_ppg", ""),
        serviceId, rate, comments);
    interactor.giveRating(request);
    if (getView() != null) {
      getView().showLoading();
    }
  }

  @Override public void onSuccessGiveRating(GiveRatingResponse giveRatingResponse) {
    if (getView() != null) {
      // Only the message text from the response reaches the view, followed by hideLoading.
      getView().onSuccessGiveRating(giveRatingResponse.getMessage());
      getView().hideLoading();
    }
  }

  /**
   * Unlike onSuccessGiveRating, this only forwards the error and does not call hideLoading.
   */
  @Override public void onError(String error) {
    if (getView() != null) {
      getView().onError(error);
    }
  }

  public interface View extends Presenter.View {
    void onSuccessGiveRating(String message);
  }
}
