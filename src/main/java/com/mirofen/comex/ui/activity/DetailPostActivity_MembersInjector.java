/*
 * Fills the injected fields of a DetailPostActivity from two providers. One supplies the
 * PreferencesHelper declared on BaseActivity, and the other supplies the activity's own Gson.
 */
package com.mirofen.comex.ui.activity;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPostActivity_MembersInjector implements MembersInjector<DetailPostActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public DetailPostActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DetailPostActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new DetailPostActivity_MembersInjector(preferencesHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DetailPostActivity instance) {
    // The base class field is set first through BaseActivity's injector, then the subclass field,
    // and each injection asks both providers again.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * This is static so a component can set the Gson field directly without creating an injector
   * instance.
   */
  public static void injectGson(DetailPostActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
