/*
 * Fills the dependency fields of a TallerDetalleFragment from two Dagger providers. injectMembers
 * gets a value from each provider and sets the shared preferences helper through the base
 * fragment's injector, then the presenter. create is a static factory that does the same as the
 * constructor.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.TallerDetallePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TallerDetalleFragment_MembersInjector
    implements MembersInjector<TallerDetalleFragment> {
  /**
   * Each get() on a provider may return a new or a shared instance, depending on how the binding
   * is scoped.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TallerDetallePresenter> presenterProvider;

  public TallerDetalleFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TallerDetallePresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TallerDetalleFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TallerDetallePresenter> presenterProvider) {
    return new TallerDetalleFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TallerDetalleFragment instance) {
    // The BaseFragment field is set first, then the field declared by the subclass.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so a presenter obtained elsewhere can be set directly. It writes the
   * package-visible field without any check.
   */
  public static void injectPresenter(TallerDetalleFragment instance,
      TallerDetallePresenter presenter) {
    instance.presenter = presenter;
  }
}
