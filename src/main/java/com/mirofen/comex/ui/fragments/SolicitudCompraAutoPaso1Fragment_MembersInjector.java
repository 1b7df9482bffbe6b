/*
 * Fills a SolicitudCompraAutoPaso1Fragment with its two injected dependencies under Dagger's
 * MembersInjector contract. Both providers are held from construction. Each injectMembers call
 * takes one value from each provider and writes it straight into the fragment: first the
 * preferences helper through the base fragment's injector, then the presenter field.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.SolicitudCompraAutomovilPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolicitudCompraAutoPaso1Fragment_MembersInjector implements MembersInjector<SolicitudCompraAutoPaso1Fragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SolicitudCompraAutomovilPresenter> presenterProvider;

  public SolicitudCompraAutoPaso1Fragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SolicitudCompraAutomovilPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SolicitudCompraAutoPaso1Fragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SolicitudCompraAutomovilPresenter> presenterProvider) {
    return new SolicitudCompraAutoPaso1Fragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SolicitudCompraAutoPaso1Fragment instance) {
    // The inherited base-class field is filled before the fragment's own field.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field write can be reused without an injector instance; it assigns the field
   * directly, so the presenter field must be visible from this package.
   */
  public static void injectPresenter(SolicitudCompraAutoPaso1Fragment instance,
      SolicitudCompraAutomovilPresenter presenter) {
    instance.presenter = presenter;
  }
}
