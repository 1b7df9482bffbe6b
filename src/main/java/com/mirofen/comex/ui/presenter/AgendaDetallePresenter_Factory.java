/*
 * Builds AgendaDetallePresenter instances for the Dagger graph. get pulls an AgendaInteractor and
 * a PreferencesHelper from their providers and passes them to the constructor through newInstance.
 * create wraps the two providers, and newInstance lets callers build a presenter from objects they
 * already hold.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.AgendaInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaDetallePresenter_Factory implements Factory<AgendaDetallePresenter> {
  private final Provider<AgendaInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AgendaDetallePresenter_Factory(
      Provider<AgendaInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AgendaDetallePresenter get() {
    // Each get call asks both providers again, so whether two presenters share an interactor
    // depends on how those providers are scoped.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static AgendaDetallePresenter_Factory create(
      Provider<AgendaInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AgendaDetallePresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  public static AgendaDetallePresenter newInstance(
      AgendaInteractor interactor, PreferencesHelper preferencesHelper) {
    return new AgendaDetallePresenter(interactor, preferencesHelper);
  }
}
