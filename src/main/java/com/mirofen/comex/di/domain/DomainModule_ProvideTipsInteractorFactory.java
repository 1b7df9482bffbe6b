/*
 * Wraps DomainModule.provideTipsInteractor as a Factory<TipsInteractor>. The TipsRepository and
 * Context providers captured at construction are queried in get(), and their values reach the
 * module through the static helper. Because construction and resolution are separate, a provider
 * is not touched until the first get().
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.TipsRepository;
import com.mirofen.comex.domain.TipsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideTipsInteractorFactory implements Factory<TipsInteractor> {
  private final DomainModule module;

  private final Provider<TipsRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideTipsInteractorFactory(DomainModule module,
      Provider<TipsRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TipsInteractor get() {
    // Each call asks both providers again; no TipsInteractor is kept on this object.
    return provideTipsInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideTipsInteractorFactory create(DomainModule module,
      Provider<TipsRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideTipsInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static TipsInteractor provideTipsInteractor(DomainModule instance,
      TipsRepository repository, Context context) {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTipsInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
