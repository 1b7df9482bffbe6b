/*
 * Dagger Factory that produces SolicitudCompraAutomovilPaso2Presenter instances from providers of
 * the interactor, preferences and Gson. get builds a new presenter on every call, create only
 * stores the three providers, and newInstance calls the constructor with values already resolved.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.SolicitudCompraAutomovilInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolicitudCompraAutomovilPaso2Presenter_Factory implements Factory<SolicitudCompraAutomovilPaso2Presenter> {
  private final Provider<SolicitudCompraAutomovilInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public SolicitudCompraAutomovilPaso2Presenter_Factory(
      Provider<SolicitudCompraAutomovilInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SolicitudCompraAutomovilPaso2Presenter get() {
    // The providers are read in constructor order: interactor, preferences, then Gson. Each call
    // resolves all three again, so whether presenters share these objects depends on how the
    // providers are scoped.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get(), gsonProvider.get());
  }

  public static SolicitudCompraAutomovilPaso2Presenter_Factory create(
      Provider<SolicitudCompraAutomovilInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    return new SolicitudCompraAutomovilPaso2Presenter_Factory(interactorProvider, preferencesHelperProvider, gsonProvider);
  }

  public static SolicitudCompraAutomovilPaso2Presenter newInstance(
      SolicitudCompraAutomovilInteractor interactor, PreferencesHelper preferencesHelper,
      Gson gson) {
    return new SolicitudCompraAutomovilPaso2Presenter(interactor, preferencesHelper, gson);
  }
}
