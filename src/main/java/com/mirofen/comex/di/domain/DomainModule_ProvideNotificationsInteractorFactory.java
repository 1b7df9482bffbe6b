/*
 * Produces NotificationsInteractor objects from a NotificationRepository provider and a Context
 * provider. Note the singular repository type against the plural interactor type. The module
 * method builds the interactor and a null check guards the result.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.NotificationRepository;
import com.mirofen.comex.domain.NotificationsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideNotificationsInteractorFactory implements Factory<NotificationsInteractor> {
  private final DomainModule module;

  /**
   * The provider is typed to NotificationRepository, singular, because that is the exact parameter
   * type of the module method it feeds.
   */
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideNotificationsInteractorFactory(DomainModule module,
      Provider<NotificationRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are resolved on every call, repository first, and no result is kept between
   * calls.
   */
  @Override
  public NotificationsInteractor get() {
    return provideNotificationsInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideNotificationsInteractorFactory create(DomainModule module,
      Provider<NotificationRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideNotificationsInteractorFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * The argument types mirror DomainModule.provideNotificationsInteractor exactly, so a change to
   * that signature must be made here too.
   */
  public static NotificationsInteractor provideNotificationsInteractor(DomainModule instance,
      NotificationRepository repository, Context context) {
    // If the module returns null, this throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideNotificationsInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
