/*
 * Dagger Factory that produces SearchPresenter instances from providers of the interactor,
 * preferences and Gson. get builds a new presenter on each call, create only wraps the providers,
 * and newInstance takes values that are already resolved.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.SearchInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public SearchPresenter_Factory(
      Provider<SearchInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchPresenter get() {
    // The providers are read in constructor order, and all three are resolved again on each call,
    // so any sharing between presenters depends on provider scoping.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get(), gsonProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<SearchInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    return new SearchPresenter_Factory(interactorProvider, preferencesHelperProvider, gsonProvider);
  }

  public static SearchPresenter newInstance(
      SearchInteractor interactor, PreferencesHelper preferencesHelper, Gson gson) {
    return new SearchPresenter(interactor, preferencesHelper, gson);
  }
}
