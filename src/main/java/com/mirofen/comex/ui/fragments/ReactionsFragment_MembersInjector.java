/*
 * Dagger members injector for ReactionsFragment. It holds one provider per injected field and, for
 * each instance it injects, fills the PreferencesHelper inherited from BaseFragment first and the
 * presenter second.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.ReactionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactionsFragment_MembersInjector implements MembersInjector<ReactionsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ReactionsPresenter> presenterProvider;

  public ReactionsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ReactionsPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReactionsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ReactionsPresenter> presenterProvider) {
    return new ReactionsFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReactionsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter has package access and this class is
   * in the same package.
   */
  public static void injectPresenter(ReactionsFragment instance, ReactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
