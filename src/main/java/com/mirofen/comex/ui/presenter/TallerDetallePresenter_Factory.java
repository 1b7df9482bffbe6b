/*
 * Creates TallerDetallePresenter for Dagger from two providers, one for the workshops interactor
 * and one for the preferences helper. get() resolves both providers and passes the values to
 * newInstance, and create builds a factory around them.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.TalleresInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TallerDetallePresenter_Factory implements Factory<TallerDetallePresenter> {
  /**
   * The same interactor provider may be shared with other presenters; this factory only calls
   * get() on it.
   */
  private final Provider<TalleresInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TallerDetallePresenter_Factory(
      Provider<TalleresInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public TallerDetallePresenter get() {
    // Each call builds a new presenter, and that presenter registers itself as the detail listener
    // of the interactor it receives.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static TallerDetallePresenter_Factory create(
      Provider<TalleresInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TallerDetallePresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  /**
   * Proxies {@link TallerDetallePresenter#TallerDetallePresenter(TalleresInteractor, PreferencesHelper)}
   */
  public static TallerDetallePresenter newInstance(
      TalleresInteractor interactor, PreferencesHelper preferencesHelper) {
    // Calls the constructor directly; the arguments go in the same order as the constructor
    // declares them.
    return new TallerDetallePresenter(interactor, preferencesHelper);
  }
}
