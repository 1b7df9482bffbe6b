/*
 * Requests a page of job vacancies from the interactor and passes the returned list straight to
 * the view, showing loading until the answer or an error arrives. The presenter registers as the
 * interactor's listener in its constructor.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.VacantesResponse;
import com.mirofen.comex.domain.VacantesInteractor;

import java.util.List;

import javax.inject.Inject;

public class VacantesPresenter extends Presenter<VacantesPresenter.View>
    implements VacantesInteractor.OnVacantesListener{

  private VacantesInteractor interactor;
  private PreferencesHelper preferencesHelper;

  @Inject
  public VacantesPresenter(VacantesInteractor interactor, PreferencesHelper preferencesHelper) {
    this.interactor = interactor;
    this.interactor.setListener(this);
    this.preferencesHelper = preferencesHelper;
  }

  public void getVacantes(int page) {
    // The page number is passed through as is; loading is shown only when a view is attached.
    interactor.getVacantes(page);
    if (getView() != null) {
      getView().showLoading();
    }
  }

  @Override
  public void onSendVacantes(List<VacantesResponse.Vacante> vacantes) {
    if (getView() != null) {
      // Loading is hidden before the list is delivered, and the list is passed on without any
      // mapping.
      getView().hideLoading();
      getView().onSendVacantes(vacantes);
    }
  }

  @Override public void onError(String error) {
    if (getView() != null) {
      // Hides loading first, then reports the error.
      getView().hideLoading();
      getView().onError(error);
    }
  }

  public interface View extends Presenter.View {
    void onSendVacantes(List<VacantesResponse.Vacante> vacantes);
  }
}
