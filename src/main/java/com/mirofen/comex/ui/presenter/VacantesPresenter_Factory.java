/*
 * Creates VacantesPresenter for Dagger from providers of the vacancies interactor and the
 * preferences helper. get() resolves both and passes them to newInstance, and create builds a
 * factory around the two providers.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.VacantesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacantesPresenter_Factory implements Factory<VacantesPresenter> {
  /**
   * Kept as a provider, so resolution is deferred until each get().
   */
  private final Provider<VacantesInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public VacantesPresenter_Factory(
      Provider<VacantesInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public VacantesPresenter get() {
    // Every call builds a new presenter, which registers itself as the listener of the interactor
    // it receives.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static VacantesPresenter_Factory create(
      Provider<VacantesInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new VacantesPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  /** Proxies {@link VacantesPresenter#VacantesPresenter(VacantesInteractor, PreferencesHelper)} */
  public static VacantesPresenter newInstance(
      VacantesInteractor interactor, PreferencesHelper preferencesHelper) {
    // Calls the constructor directly with the interactor first and the preferences helper second,
    // matching its parameter order.
    return new VacantesPresenter(interactor, preferencesHelper);
  }
}
