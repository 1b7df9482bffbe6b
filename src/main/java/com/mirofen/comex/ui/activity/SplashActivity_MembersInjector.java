/*
 * Injects the PreferencesHelper dependency into a SplashActivity: injectMembers takes a value from
 * the provider on each call and assigns it to the activity's preferencesHelper field through the
 * static injectPreferencesHelper.
 */
package com.mirofen.comex.ui.activity;

import com.mirofen.comex.data.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Provider.get is called on every injection, so whether activities share one instance depends
    // on the provider's scope.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SplashActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
