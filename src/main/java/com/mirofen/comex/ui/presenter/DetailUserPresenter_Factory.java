/*
 * Creates DetailUserPresenter objects for Dagger from three providers: interactor, preferences
 * helper and Gson. get() asks each provider for a value and passes the three values, in
 * constructor order, to newInstance.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.SetupInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailUserPresenter_Factory implements Factory<DetailUserPresenter> {
  private final Provider<SetupInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  // Supplies the Gson instance the presenter uses to parse the stored login response.
  private final Provider<Gson> gsonProvider;

  public DetailUserPresenter_Factory(Provider<SetupInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DetailUserPresenter get() {
    // Asks every provider again on each call, so each presenter is built with whatever the
    // bindings return at that moment.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get(), gsonProvider.get());
  }

  // Static helper that wraps the three providers in a new factory without resolving any of them.
  public static DetailUserPresenter_Factory create(Provider<SetupInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new DetailUserPresenter_Factory(interactorProvider, preferencesHelperProvider, gsonProvider);
  }

  // Builds a presenter directly from resolved dependencies, skipping the providers.
  public static DetailUserPresenter newInstance(SetupInteractor interactor,
      PreferencesHelper preferencesHelper, Gson gson) {
    return new DetailUserPresenter(interactor, preferencesHelper, gson);
  }
}
