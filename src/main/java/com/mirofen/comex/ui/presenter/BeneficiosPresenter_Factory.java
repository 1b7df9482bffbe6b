/*
 * Creates BeneficiosPresenter objects from providers of BeneficiosInteractor and
 * PreferencesHelper. get resolves both providers and delegates to newInstance, which calls the
 * injected constructor. create just packages the providers into a new factory.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.BeneficiosInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeneficiosPresenter_Factory implements Factory<BeneficiosPresenter> {
  private final Provider<BeneficiosInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BeneficiosPresenter_Factory(
      Provider<BeneficiosInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public BeneficiosPresenter get() {
    // Both providers are resolved in the order of the constructor arguments, interactor first, and
    // a new presenter is built on every call.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static BeneficiosPresenter_Factory create(
      Provider<BeneficiosInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BeneficiosPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  public static BeneficiosPresenter newInstance(
      BeneficiosInteractor interactor, PreferencesHelper preferencesHelper) {
    return new BeneficiosPresenter(interactor, preferencesHelper);
  }
}
