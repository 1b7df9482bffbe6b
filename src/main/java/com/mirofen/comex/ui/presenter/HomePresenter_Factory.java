/*
 * Creates HomePresenter objects for Dagger from one NotificationsInteractor provider. The provider
 * is asked for a value on every get() call, and that value goes to the HomePresenter constructor.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.domain.NotificationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  public HomePresenter_Factory(
      Provider<NotificationsInteractor> notificationsInteractorProvider) {
    this.notificationsInteractorProvider = notificationsInteractorProvider;
  }

  @Override
  public HomePresenter get() {
    // A new presenter is constructed on every call.
    return newInstance(notificationsInteractorProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<NotificationsInteractor> notificationsInteractorProvider) {
    return new HomePresenter_Factory(notificationsInteractorProvider);
  }

  // Builds a presenter from an interactor the caller already holds.
  public static HomePresenter newInstance(NotificationsInteractor notificationsInteractor) {
    return new HomePresenter(notificationsInteractor);
  }
}
