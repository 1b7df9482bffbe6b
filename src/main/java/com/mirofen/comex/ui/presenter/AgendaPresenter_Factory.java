/*
 * Supplies AgendaPresenter instances for dependency injection. On each get it fetches an
 * AgendaInteractor and a PreferencesHelper from the providers and hands them to the constructor
 * through newInstance. create is the static entry point that stores the two providers.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.AgendaInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaPresenter_Factory implements Factory<AgendaPresenter> {
  private final Provider<AgendaInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AgendaPresenter_Factory(
      Provider<AgendaInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AgendaPresenter get() {
    // The presenter's constructor calls setListener on the interactor, so each new presenter
    // registers with whichever interactor its provider returns.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static AgendaPresenter_Factory create(
      Provider<AgendaInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AgendaPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  public static AgendaPresenter newInstance(
      AgendaInteractor interactor, PreferencesHelper preferencesHelper) {
    return new AgendaPresenter(interactor, preferencesHelper);
  }
}
