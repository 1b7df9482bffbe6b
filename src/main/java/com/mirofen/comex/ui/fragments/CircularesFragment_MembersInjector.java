/*
 * Fills a CircularesFragment's preferences helper and presenter from two providers stored at
 * construction. The helper is set through the base fragment's injector, then the presenter is set
 * here. Every injectMembers call asks the providers afresh, so sharing between fragments depends
 * on provider scoping.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.CircularesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircularesFragment_MembersInjector implements MembersInjector<CircularesFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CircularesPresenter> presenterProvider;

  public CircularesFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CircularesPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircularesFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CircularesPresenter> presenterProvider) {
    return new CircularesFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircularesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment, so presenter must remain non-private and in this package. Callable without
   * an injector instance.
   */
  public static void injectPresenter(CircularesFragment instance, CircularesPresenter presenter) {
    instance.presenter = presenter;
  }
}
