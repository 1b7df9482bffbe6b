/*
 * Fills a BeneficiosFragment's preferences helper and presenter from providers stored at
 * construction. The helper goes in through the base fragment's injector first, then the presenter.
 * Every injectMembers call requests new values from the providers, so whether fragments share
 * instances is decided by the providers' scoping.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.BeneficiosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeneficiosFragment_MembersInjector implements MembersInjector<BeneficiosFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<BeneficiosPresenter> presenterProvider;

  public BeneficiosFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BeneficiosPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BeneficiosFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BeneficiosPresenter> presenterProvider) {
    return new BeneficiosFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BeneficiosFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and in this package. The static
   * method lets callers set it without an injector instance.
   */
  public static void injectPresenter(BeneficiosFragment instance,
      BeneficiosPresenter presenter) {
    instance.presenter = presenter;
  }
}
