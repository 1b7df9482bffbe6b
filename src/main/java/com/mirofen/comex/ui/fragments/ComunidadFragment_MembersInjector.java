/*
 * Fills a ComunidadFragment's preferences helper, presenter and Gson instance from three providers
 * kept since construction. injectMembers sets the helper through the base fragment's injector
 * first, then the presenter, then Gson. Each call fetches values from the providers again, so
 * whether fragments share instances is decided by how those providers are scoped.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.ComunidadPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComunidadFragment_MembersInjector implements MembersInjector<ComunidadFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ComunidadPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public ComunidadFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ComunidadPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ComunidadFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ComunidadPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new ComunidadFragment_MembersInjector(preferencesHelperProvider, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ComunidadFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and in this package. The static
   * method can set it without an injector.
   */
  public static void injectPresenter(ComunidadFragment instance, ComunidadPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment for gson. The field must stay visible to this class for the code to
   * compile.
   */
  public static void injectGson(ComunidadFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
