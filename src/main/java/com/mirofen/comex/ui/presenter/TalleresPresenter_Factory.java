/*
 * Creates TalleresPresenter for Dagger from providers of the workshops interactor and the
 * preferences helper. get() resolves both and builds the presenter through newInstance, and create
 * wraps the two providers in a new factory.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.TalleresInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalleresPresenter_Factory implements Factory<TalleresPresenter> {
  /**
   * Resolved again on every get(), so each presenter gets whatever instance the provider returns
   * at that moment.
   */
  private final Provider<TalleresInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TalleresPresenter_Factory(
      Provider<TalleresInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public TalleresPresenter get() {
    // Each new presenter starts with an empty running workshop list and registers itself as the
    // interactor's list listener.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static TalleresPresenter_Factory create(
      Provider<TalleresInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TalleresPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  /**
   * Proxies {@link TalleresPresenter#TalleresPresenter(TalleresInteractor, PreferencesHelper)}
   */
  public static TalleresPresenter newInstance(
      TalleresInteractor interactor, PreferencesHelper preferencesHelper) {
    // The argument order matches the constructor: interactor first, then the preferences helper.
    return new TalleresPresenter(interactor, preferencesHelper);
  }
}
