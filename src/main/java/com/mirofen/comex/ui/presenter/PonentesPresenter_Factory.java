/*
 * Dagger Factory that builds a new PonentesPresenter from its two providers on every get call.
 * create only wraps the providers, while newInstance calls the constructor directly with values
 * already in hand.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.PonentesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PonentesPresenter_Factory implements Factory<PonentesPresenter> {
  private final Provider<PonentesInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PonentesPresenter_Factory(
      Provider<PonentesInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PonentesPresenter get() {
    // Both providers are asked again on each call, so whether presenters share an interactor or
    // preferences depends on how those providers are scoped, not on this factory.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static PonentesPresenter_Factory create(
      Provider<PonentesInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PonentesPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  public static PonentesPresenter newInstance(
      PonentesInteractor interactor, PreferencesHelper preferencesHelper) {
    return new PonentesPresenter(interactor, preferencesHelper);
  }
}
