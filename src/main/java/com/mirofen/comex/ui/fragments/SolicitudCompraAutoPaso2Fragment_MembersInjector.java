/*
 * Fills a SolicitudCompraAutoPaso2Fragment with its injected dependencies under Dagger's
 * MembersInjector contract. The preferences-helper and step-two presenter providers are kept from
 * construction. Every injectMembers call gets one value from each and writes it into the fragment,
 * first the base-class preferences helper and then the presenter field.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.SolicitudCompraAutomovilPaso2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolicitudCompraAutoPaso2Fragment_MembersInjector implements MembersInjector<SolicitudCompraAutoPaso2Fragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SolicitudCompraAutomovilPaso2Presenter> presenterProvider;

  public SolicitudCompraAutoPaso2Fragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SolicitudCompraAutomovilPaso2Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SolicitudCompraAutoPaso2Fragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SolicitudCompraAutomovilPaso2Presenter> presenterProvider) {
    return new SolicitudCompraAutoPaso2Fragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SolicitudCompraAutoPaso2Fragment instance) {
    // The base fragment's injector fills the inherited field before the fragment's own field is
    // set.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the assignment can be reused without an injector; it writes the field directly, so
   * the presenter field must be visible from this package.
   */
  public static void injectPresenter(SolicitudCompraAutoPaso2Fragment instance,
      SolicitudCompraAutomovilPaso2Presenter presenter) {
    instance.presenter = presenter;
  }
}
