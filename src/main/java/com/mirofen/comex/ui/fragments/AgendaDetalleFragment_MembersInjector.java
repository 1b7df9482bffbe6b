/*
 * Fills the injectable fields of an AgendaDetalleFragment from two providers held since
 * construction. injectMembers sets the preferences helper through the base fragment's injector
 * first, then the presenter. Each call asks the providers again, so whether fragments share one
 * helper or presenter instance depends on how those providers are scoped.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.AgendaDetallePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaDetalleFragment_MembersInjector implements MembersInjector<AgendaDetalleFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AgendaDetallePresenter> presenterProvider;

  public AgendaDetalleFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AgendaDetallePresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgendaDetalleFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AgendaDetallePresenter> presenterProvider) {
    return new AgendaDetalleFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AgendaDetalleFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must stay visible to this class, which
   * means non-private and in the same package. The static form lets the field be set without
   * building an injector.
   */
  public static void injectPresenter(AgendaDetalleFragment instance,
      AgendaDetallePresenter presenter) {
    instance.presenter = presenter;
  }
}
