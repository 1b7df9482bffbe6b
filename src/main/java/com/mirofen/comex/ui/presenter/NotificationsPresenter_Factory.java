/*
 * Creates NotificationsPresenter objects for Dagger from an interactor provider and a preferences
 * provider. Both are asked for values on every get() call, and those values go straight to the
 * presenter constructor through newInstance.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.domain.NotificationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  // Read on every get() call; this factory keeps no resolved instance.
  private final Provider<NotificationsInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NotificationsPresenter_Factory(Provider<NotificationsInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Each call constructs a new presenter, which registers itself as listener on the interactor
    // it receives.
    return newInstance(interactorProvider.get(), preferencesHelperProvider.get());
  }

  // Static helper that wraps the two providers without resolving them.
  public static NotificationsPresenter_Factory create(
      Provider<NotificationsInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NotificationsPresenter_Factory(interactorProvider, preferencesHelperProvider);
  }

  // Builds a presenter from dependencies the caller already holds.
  public static NotificationsPresenter newInstance(NotificationsInteractor interactor,
      PreferencesHelper preferencesHelper) {
    return new NotificationsPresenter(interactor, preferencesHelper);
  }
}
