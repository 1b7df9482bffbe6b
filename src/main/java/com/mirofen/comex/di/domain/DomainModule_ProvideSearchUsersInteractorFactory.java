/*
 * Produces a SearchUsersInteractor whenever get() is called, combining a SearchUsersRepository and
 * a Context taken from providers through DomainModule.provideSearchUsersInteractor. The
 * constructor and create() only keep references, and resolution happens in get(). get() delegates
 * to the static method, so the same null check applies whether the factory or the static call is
 * used.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.SearchUsersRepository;
import com.mirofen.comex.domain.SearchUsersInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSearchUsersInteractorFactory implements Factory<SearchUsersInteractor> {
  private final DomainModule module;

  /**
   * Held as a Provider rather than a repository so it is resolved at each get() call, not at
   * construction.
   */
  private final Provider<SearchUsersRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideSearchUsersInteractorFactory(DomainModule module,
      Provider<SearchUsersRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchUsersInteractor get() {
    return provideSearchUsersInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideSearchUsersInteractorFactory create(DomainModule module,
      Provider<SearchUsersRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideSearchUsersInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static SearchUsersInteractor provideSearchUsersInteractor(DomainModule instance,
      SearchUsersRepository repository, Context context) {
    // Fails fast with a NullPointerException and this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideSearchUsersInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
