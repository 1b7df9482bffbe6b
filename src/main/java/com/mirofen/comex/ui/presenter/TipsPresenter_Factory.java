/*
 * Creates TipsPresenter for Dagger. It holds one provider for each constructor argument, resolves
 * both on every get(), and builds the presenter through newInstance; create just wraps the
 * providers.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.TipsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsPresenter_Factory implements Factory<TipsPresenter> {
  /**
   * Stored unresolved, so the interactor is looked up again for each presenter that is built.
   */
  private final Provider<TipsInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TipsPresenter_Factory(
      Provider<TipsInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public TipsPresenter get() {
    // The new presenter registers itself as the listener of the interactor it receives.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  public static TipsPresenter_Factory create(
      Provider<TipsInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TipsPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  /** Proxies {@link TipsPresenter#TipsPresenter(TipsInteractor, PreferencesHelper)} */
  public static TipsPresenter newInstance(
      TipsInteractor interactor, PreferencesHelper preferencesHelper) {
    // Calls the constructor directly with its two arguments, in the order the constructor declares
    // them.
    return new TipsPresenter(interactor, preferencesHelper);
  }
}
