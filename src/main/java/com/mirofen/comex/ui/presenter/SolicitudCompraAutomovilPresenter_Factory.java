/*
 * Creates SolicitudCompraAutomovilPresenter for Dagger. It keeps one Provider for each constructor
 * dependency and, on each get(), takes a value from each provider and calls the constructor
 * through newInstance. Because that constructor registers the presenter as the interactor's
 * listener, each get() also sets the listener on whatever interactor instance the provider
 * returns.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.SolicitudCompraAutomovilInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolicitudCompraAutomovilPresenter_Factory
    implements Factory<SolicitudCompraAutomovilPresenter> {
  /**
   * Providers are stored rather than resolved, so dependencies are looked up on every get() and
   * not when the factory is built.
   */
  private final Provider<SolicitudCompraAutomovilInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public SolicitudCompraAutomovilPresenter_Factory(
      Provider<SolicitudCompraAutomovilInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SolicitudCompraAutomovilPresenter get() {
    // The arguments follow the constructor's order: interactor, preferences helper, Gson.
    return newInstance(
        interactorProvider.get(), preferencesHelperProvider.get(), gsonProvider.get());
  }

  public static SolicitudCompraAutomovilPresenter_Factory create(
      Provider<SolicitudCompraAutomovilInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    // Only wraps the three providers; nothing is resolved until get() is called.
    return new SolicitudCompraAutomovilPresenter_Factory(
        interactorProvider, preferencesHelperProvider, gsonProvider);
  }

  /** Proxies {@link SolicitudCompraAutomovilPresenter#SolicitudCompraAutomovilPresenter(SolicitudCompraAutomovilInteractor, PreferencesHelper, Gson)} */
  public static SolicitudCompraAutomovilPresenter newInstance(
      SolicitudCompraAutomovilInteractor interactor,
      PreferencesHelper preferencesHelper,
      Gson gson) {
    return new SolicitudCompraAutomovilPresenter(interactor, preferencesHelper, gson);
  }
}
