/*
 * Sets the preferencesHelper field of a BaseActivity from a Dagger provider. injectMembers asks
 * the provider for an instance on each call and hands it to the static injectPreferencesHelper,
 * which writes the field directly. The field is therefore package-visible.
 */
package com.mirofen.comex.ui.base;

import com.mirofen.comex.data.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Whether repeated calls get the same instance depends on the provider's scope.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(BaseActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
