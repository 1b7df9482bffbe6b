/*
 * Sets the preferencesHelper field of a BaseFragment from a Dagger provider. injectMembers asks
 * the provider for an instance on each call and hands it to the static injectPreferencesHelper,
 * which writes the field directly. The field is therefore package-visible.
 */
package com.mirofen.comex.ui.base;

import com.mirofen.comex.data.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Whether repeated calls get the same instance depends on the provider's scope.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(BaseFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
