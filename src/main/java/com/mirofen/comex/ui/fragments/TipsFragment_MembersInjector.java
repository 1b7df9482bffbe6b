/*
 * Sets the dependencies of a TipsFragment from Dagger providers. injectMembers takes the
 * preferences helper and the TipsPresenter from their providers and assigns them in that order.
 * create builds the injector from the same two providers.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.TipsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipsFragment_MembersInjector implements MembersInjector<TipsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TipsPresenter> presenterProvider;

  public TipsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TipsPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TipsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TipsPresenter> presenterProvider) {
    return new TipsFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TipsFragment instance) {
    // The preferences helper belongs to BaseFragment, so it is assigned through that class's
    // injector.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct setter for the presenter field, usable without going through the providers.
   */
  public static void injectPresenter(TipsFragment instance, TipsPresenter presenter) {
    instance.presenter = presenter;
  }
}
