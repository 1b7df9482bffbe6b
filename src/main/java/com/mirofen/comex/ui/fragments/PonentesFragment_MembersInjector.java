/*
 * Fills PonentesFragment's injected fields from two providers. The preferences helper declared in
 * BaseFragment is set first through that class's injector, and then the fragment's own presenter.
 * Each injectMembers call takes a fresh get() from both providers.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.PonentesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stores the providers passed to the constructor and reads them only when injectMembers is called.
 */
public final class PonentesFragment_MembersInjector implements MembersInjector<PonentesFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PonentesPresenter> presenterProvider;

  public PonentesFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PonentesPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PonentesFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PonentesPresenter> presenterProvider) {
    return new PonentesFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PonentesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes PonentesFragment's presenter field directly from this package, so that field must stay
   * at least package-visible.
   */
  public static void injectPresenter(PonentesFragment instance, PonentesPresenter presenter) {
    instance.presenter = presenter;
  }
}
