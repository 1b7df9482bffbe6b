/*
 * Dagger members injector for RevistasFragment. It keeps one provider per injected field and, for
 * each instance it injects, fills the PreferencesHelper inherited from BaseFragment first and the
 * presenter second.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.RevistasPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevistasFragment_MembersInjector implements MembersInjector<RevistasFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RevistasPresenter> presenterProvider;

  public RevistasFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RevistasPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RevistasFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RevistasPresenter> presenterProvider) {
    return new RevistasFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RevistasFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter has package access and this class is
   * in the same package.
   */
  public static void injectPresenter(RevistasFragment instance, RevistasPresenter presenter) {
    instance.presenter = presenter;
  }
}
