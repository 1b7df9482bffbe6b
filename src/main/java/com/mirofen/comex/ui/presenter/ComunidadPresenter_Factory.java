/*
 * Builds ComunidadPresenter objects under Dagger's Factory contract. The two providers passed in
 * at construction are asked for fresh values on every get() call, and those values go to
 * newInstance, which calls the presenter constructor directly.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.ComunidadInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComunidadPresenter_Factory implements Factory<ComunidadPresenter> {
  // Asked once per get() call, so the interactor a presenter receives depends on how the provider
  // is bound, not on this factory.
  private final Provider<ComunidadInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ComunidadPresenter_Factory(Provider<ComunidadInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ComunidadPresenter get() {
    // Each call constructs a new presenter, so two calls never return the same object.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static ComunidadPresenter_Factory create(Provider<ComunidadInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ComunidadPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  // Lets callers build a presenter from dependencies they already hold, with no providers
  // involved.
  public static ComunidadPresenter newInstance(ComunidadInteractor interactor,
      PreferencesHelper preferencesHelper) {
    return new ComunidadPresenter(interactor, preferencesHelper);
  }
}
