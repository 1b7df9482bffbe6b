/*
 * Creates DetailPostsPresenter objects for Dagger. It stores an interactor provider and a
 * preferences provider. On each get() it asks both providers for values and passes them to the
 * presenter constructor through newInstance.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.DetailPostsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailPostsPresenter_Factory implements Factory<DetailPostsPresenter> {
  // Read on every get() call, never cached here.
  private final Provider<DetailPostsInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DetailPostsPresenter_Factory(Provider<DetailPostsInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DetailPostsPresenter get() {
    // A new presenter is built on each call. Because its constructor registers it as the
    // interactor's listener, the interactor's listener changes if the provider hands back a shared
    // interactor.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory.
  public static DetailPostsPresenter_Factory create(
      Provider<DetailPostsInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DetailPostsPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  public static DetailPostsPresenter newInstance(DetailPostsInteractor interactor,
      PreferencesHelper preferencesHelper) {
    return new DetailPostsPresenter(interactor, preferencesHelper);
  }
}
