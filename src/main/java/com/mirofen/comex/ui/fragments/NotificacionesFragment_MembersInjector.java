/*
 * Fills NotificacionesFragment's two injected fields. The preferences helper, declared in
 * BaseFragment, is set first through that class's injector, and then the presenter. Every
 * injectMembers call takes a new get() from each provider.
 */
package com.mirofen.comex.ui.fragments;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.presenter.NotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The constructor only stores the providers. Values are fetched when injectMembers runs.
 */
public final class NotificacionesFragment_MembersInjector implements MembersInjector<NotificacionesFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NotificationsPresenter> presenterProvider;

  public NotificacionesFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationsPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificacionesFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationsPresenter> presenterProvider) {
    return new NotificacionesFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificacionesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setter assigns the package-private presenter field directly, so that field cannot
   * be made private.
   */
  public static void injectPresenter(NotificacionesFragment instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
