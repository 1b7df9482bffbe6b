/*
 * Injects a TalleresFragment with the preferences helper, through BaseFragment_MembersInjector,
 * and with its TalleresPresenter. Both providers are kept from construction or create, and they
 * are read each time injectMembers runs.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.TalleresPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalleresFragment_MembersInjector
    implements MembersInjector<TalleresFragment> {
  /**
   * The provider is read only inside injectMembers, so a fresh value can be supplied on each
   * injection.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TalleresPresenter> presenterProvider;

  public TalleresFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TalleresPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TalleresFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TalleresPresenter> presenterProvider) {
    return new TalleresFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TalleresFragment instance) {
    // The base class dependency is set before the presenter, in the same order as the class
    // hierarchy.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as given.
   */
  public static void injectPresenter(TalleresFragment instance, TalleresPresenter presenter) {
    instance.presenter = presenter;
  }
}
