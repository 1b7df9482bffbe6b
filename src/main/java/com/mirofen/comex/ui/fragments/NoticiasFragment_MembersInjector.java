/*
 * Fills NoticiasFragment's injected fields from three providers. The order is the base fragment's
 * preferences helper, then the presenter, then Gson. Each injectMembers call takes a fresh get()
 * from every provider, so the providers' scoping decides whether instances are shared.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.NoticiasPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. The constructor only stores them; nothing is fetched
 * until injectMembers.
 */
public final class NoticiasFragment_MembersInjector implements MembersInjector<NoticiasFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NoticiasPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public NoticiasFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NoticiasPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NoticiasFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NoticiasPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new NoticiasFragment_MembersInjector(preferencesHelperProvider, presenterProvider, gsonProvider);
  }

  /**
   * The base class field is set first, through BaseFragment's injector, and then the two fields
   * declared in NoticiasFragment.
   */
  @Override
  public void injectMembers(NoticiasFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * These static setters assign the package-private fields directly, which is why presenter and
   * gson in NoticiasFragment cannot be private.
   */
  public static void injectPresenter(NoticiasFragment instance, NoticiasPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(NoticiasFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
