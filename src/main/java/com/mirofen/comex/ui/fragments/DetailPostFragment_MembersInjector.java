/*
 * Injects a DetailPostFragment's dependencies: the PreferencesHelper through the base fragment's
 * static injector, then its own presenter and Gson fields. create and the constructor only store
 * the three providers; each injectMembers call draws one value from each provider, so whether
 * instances are shared depends on how the providers are scoped. The static inject methods write a
 * single field each and can be called on their own.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.DetailPostsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPostFragment_MembersInjector implements MembersInjector<DetailPostFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DetailPostsPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public DetailPostFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DetailPostsPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DetailPostFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DetailPostsPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new DetailPostFragment_MembersInjector(preferencesHelperProvider, presenterProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(DetailPostFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field must be visible from this package.
   */
  public static void injectPresenter(DetailPostFragment instance,
      DetailPostsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(DetailPostFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
