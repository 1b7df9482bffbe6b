/*
 * Creates LoginPresenter objects for Dagger from four providers: interactor, preferences helper,
 * Gson and Android Context. Each get() call asks all four providers for values and passes them, in
 * constructor order, to newInstance, which calls the constructor.
 */
package com.mirofen.comex.ui.presenter;

import android.content.Context;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.LoginInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  // Supplies the Context the presenter uses for array preferences and Firebase analytics.
  private final Provider<Context> contextProvider;

  public LoginPresenter_Factory(Provider<LoginInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    // Builds a new presenter on every call. Its constructor makes it the interactor's listener, so
    // with a shared interactor the latest presenter receives the callbacks.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  // Static helper that wraps the four providers without resolving any of them.
  public static LoginPresenter_Factory create(Provider<LoginInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new LoginPresenter_Factory(interactorProvider, preferencesHelperProvider, gsonProvider, contextProvider);
  }

  // Builds a presenter from dependencies already resolved by the caller.
  public static LoginPresenter newInstance(LoginInteractor interactor,
      PreferencesHelper preferencesHelper, Gson gson, Context context) {
    return new LoginPresenter(interactor, preferencesHelper, gson, context);
  }
}
