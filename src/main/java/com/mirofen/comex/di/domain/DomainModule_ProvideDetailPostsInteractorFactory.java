/*
 * Turns DomainModule.provideDetailPostsInteractor into a reusable Factory: it keeps the module
 * plus providers for DetailPostsRepository and Context, resolves both on every get(), and passes
 * them to the module through a static helper that checks the result is not null.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.DetailPostsRepository;
import com.mirofen.comex.domain.DetailPostsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDetailPostsInteractorFactory implements Factory<DetailPostsInteractor> {
  private final DomainModule module;

  /**
   * The provider is held instead of a repository instance, so a repository that is itself scoped
   * or lazily built is only resolved when an interactor is requested.
   */
  private final Provider<DetailPostsRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideDetailPostsInteractorFactory(DomainModule module,
      Provider<DetailPostsRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Because get() calls the repository provider before the Context provider, a failure building
   * the repository prevents the Context from being requested at all.
   */
  @Override
  public DetailPostsInteractor get() {
    return provideDetailPostsInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideDetailPostsInteractorFactory create(DomainModule module,
      Provider<DetailPostsRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideDetailPostsInteractorFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Callers that already hold a repository and a Context can use this directly, getting the same
   * null check without a factory instance.
   */
  public static DetailPostsInteractor provideDetailPostsInteractor(DomainModule instance,
      DetailPostsRepository repository, Context context) {
    return Preconditions.checkNotNull(instance.provideDetailPostsInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
