/*
 * Fills a BuscarFragment's preferences helper, search presenter and Gson instance from three
 * providers kept since construction. injectMembers sets the helper through the base fragment's
 * injector, then the presenter, then Gson. Each call requests values again from the providers, so
 * sharing depends on their scoping. BuscarFragment itself triggers this through the application
 * component during preparation, before it uses the presenter or Gson.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.SearchPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuscarFragment_MembersInjector implements MembersInjector<BuscarFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public BuscarFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BuscarFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SearchPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new BuscarFragment_MembersInjector(preferencesHelperProvider, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(BuscarFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPresenter(BuscarFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct assignment, so gson must stay non-private and in this package. The fragment uses it to
   * serialize the post sent to the detail screen.
   */
  public static void injectGson(BuscarFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
