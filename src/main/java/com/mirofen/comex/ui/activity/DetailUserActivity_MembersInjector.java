/*
 * Sets DetailUserActivity's presenter and preferencesHelper fields from two Providers.
 * injectMembers asks each provider for one value per call, presenter first and then the
 * preferences helper, and passes them to the static setters. Other code can also call a setter on
 * its own to set a single field. The setters write the fields directly, so both fields must stay
 * visible from this package.
 */
package com.mirofen.comex.ui.activity;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.presenter.DetailUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailUserActivity_MembersInjector implements MembersInjector<DetailUserActivity> {
  private final Provider<DetailUserPresenter> presenterProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DetailUserActivity_MembersInjector(Provider<DetailUserPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<DetailUserActivity> create(
      Provider<DetailUserPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DetailUserActivity_MembersInjector(presenterProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(DetailUserActivity instance) {
    // Each injection calls get once; whether the same presenter comes back every time depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPresenter(DetailUserActivity instance, DetailUserPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesHelper(DetailUserActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
