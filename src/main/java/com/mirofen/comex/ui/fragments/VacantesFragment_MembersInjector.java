/*
 * Builds VacantesFragment's dependencies from two providers. injectMembers sets the preferences
 * helper on the BaseFragment part and then the presenter. VacantesFragment itself calls inject on
 * the application component before it uses presenter.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.VacantesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacantesFragment_MembersInjector
    implements MembersInjector<VacantesFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The presenter obtained here is the object the fragment then calls setView, initialize and
   * getVacantes on.
   */
  private final Provider<VacantesPresenter> presenterProvider;

  public VacantesFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<VacantesPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VacantesFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<VacantesPresenter> presenterProvider) {
    return new VacantesFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VacantesFragment instance) {
    // Values are taken from the providers when injection runs, not when the injector is created.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no check on the value.
   */
  public static void injectPresenter(VacantesFragment instance, VacantesPresenter presenter) {
    instance.presenter = presenter;
  }
}
