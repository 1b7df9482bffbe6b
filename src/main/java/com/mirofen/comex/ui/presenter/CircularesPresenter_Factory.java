/*
 * Yields CircularesPresenter instances for injection. get takes a CircularesInteractor and a
 * PreferencesHelper from the stored providers and builds the presenter through newInstance. create
 * constructs the factory from those providers.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.CircularesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircularesPresenter_Factory implements Factory<CircularesPresenter> {
  private final Provider<CircularesInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CircularesPresenter_Factory(
      Provider<CircularesInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public CircularesPresenter get() {
    // Each get call builds a separate presenter; which interactor it receives depends on the
    // interactor provider.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static CircularesPresenter_Factory create(
      Provider<CircularesInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CircularesPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  public static CircularesPresenter newInstance(
      CircularesInteractor interactor, PreferencesHelper preferencesHelper) {
    return new CircularesPresenter(interactor, preferencesHelper);
  }
}
