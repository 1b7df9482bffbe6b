/*
 * Creates NoticiasPresenter objects for Dagger. It keeps an interactor provider and a preferences
 * provider, and on each get() asks both for values and passes them to the presenter constructor
 * through newInstance.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.NoticiasInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoticiasPresenter_Factory implements Factory<NoticiasPresenter> {
  // Asked again on every get(), never cached by this factory.
  private final Provider<NoticiasInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NoticiasPresenter_Factory(Provider<NoticiasInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NoticiasPresenter get() {
    // A new presenter is built on each call, and its constructor makes it the interactor's
    // listener.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  // Static helper that wraps the two providers in a new factory.
  public static NoticiasPresenter_Factory create(Provider<NoticiasInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NoticiasPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  // Builds a presenter directly from resolved dependencies.
  public static NoticiasPresenter newInstance(NoticiasInteractor interactor,
      PreferencesHelper preferencesHelper) {
    return new NoticiasPresenter(interactor, preferencesHelper);
  }
}
