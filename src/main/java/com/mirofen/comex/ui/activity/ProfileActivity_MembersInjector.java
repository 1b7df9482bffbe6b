/*
 * Dagger members injector for ProfileActivity that fills its preferencesHelper, presenter and gson
 * fields from three providers. preferencesHelper is assigned through
 * BaseActivity_MembersInjector's static setter, while presenter and gson use the setters in this
 * class.
 */
package com.mirofen.comex.ui.activity;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseActivity_MembersInjector;
import com.mirofen.comex.ui.presenter.ProfilePresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public ProfileActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfilePresenter> presenterProvider, Provider<Gson> gsonProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfilePresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new ProfileActivity_MembersInjector(preferencesHelperProvider, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Injects the field handled by BaseActivity_MembersInjector first, then the fields set here.
    // Each provider is queried once per injectMembers call.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, in the same way
   * BaseActivity_MembersInjector's setter is called above.
   */
  public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(ProfileActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
