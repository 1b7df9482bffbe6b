/*
 * Dagger Factory that produces ProfilePresenter instances from providers of the interactor,
 * preferences and Gson. get builds a fresh presenter on each call, create only wraps the
 * providers, and newInstance takes values that are already resolved.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.ProfileInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public ProfilePresenter_Factory(
      Provider<ProfileInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The providers are read in constructor order: interactor, preferences, then Gson. All three
    // are resolved again on each call, so any sharing between presenters comes from provider
    // scoping.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get(), gsonProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<ProfileInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    return new ProfilePresenter_Factory(interactorProvider, preferencesHelperProvider, gsonProvider);
  }

  public static ProfilePresenter newInstance(
      ProfileInteractor interactor, PreferencesHelper preferencesHelper, Gson gson) {
    return new ProfilePresenter(interactor, preferencesHelper, gson);
  }
}
