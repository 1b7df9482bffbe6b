/*
 * Fills a CircularesDetalleFragment's preferences helper and presenter from providers held since
 * construction. The base fragment's injector sets the helper first, then this class sets the
 * presenter. Each injectMembers call fetches values from the providers again, so whether instances
 * are shared is decided by the providers' scoping.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.CircularesDetallePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircularesDetalleFragment_MembersInjector implements MembersInjector<CircularesDetalleFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CircularesDetallePresenter> presenterProvider;

  public CircularesDetalleFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CircularesDetallePresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircularesDetalleFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CircularesDetallePresenter> presenterProvider) {
    return new CircularesDetalleFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircularesDetalleFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and in this package. The static
   * method can be called without building an injector.
   */
  public static void injectPresenter(CircularesDetalleFragment instance,
      CircularesDetallePresenter presenter) {
    instance.presenter = presenter;
  }
}
