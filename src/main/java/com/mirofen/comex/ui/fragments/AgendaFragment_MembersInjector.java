/*
 * Fills an AgendaFragment's preferences helper and presenter from providers kept since
 * construction. The base fragment's injector sets the helper and this class then sets the
 * presenter. Each injectMembers call fetches fresh values from the providers, so sharing of
 * instances depends on how they are scoped.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.AgendaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaFragment_MembersInjector implements MembersInjector<AgendaFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AgendaPresenter> presenterProvider;

  public AgendaFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AgendaPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgendaFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AgendaPresenter> presenterProvider) {
    return new AgendaFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AgendaFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field assignment, so presenter must remain non-private and in this package for this
   * class to compile. Usable on its own without an injector instance.
   */
  public static void injectPresenter(AgendaFragment instance, AgendaPresenter presenter) {
    instance.presenter = presenter;
  }
}
