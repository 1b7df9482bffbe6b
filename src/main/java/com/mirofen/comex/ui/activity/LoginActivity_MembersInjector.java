/*
 * Dagger members injector that fills LoginActivity's presenter and preferencesHelper fields from
 * the two providers it holds. injectMembers fetches one value from each provider per call, so
 * whether instances are shared depends on how those providers are bound.
 */
package com.mirofen.comex.ui.activity;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesHelper(LoginActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
