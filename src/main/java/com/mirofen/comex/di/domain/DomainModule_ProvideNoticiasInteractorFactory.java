/*
 * Delivers NoticiasInteractor instances by resolving a NoticiasRepository and a Context from their
 * providers and handing both to DomainModule. A null result stops with an exception instead of
 * being returned.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.NoticiasRepository;
import com.mirofen.comex.domain.NoticiasInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideNoticiasInteractorFactory implements Factory<NoticiasInteractor> {
  private final DomainModule module;

  /**
   * The repository provider is the first argument resolved in get(), before the Context.
   */
  private final Provider<NoticiasRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideNoticiasInteractorFactory(DomainModule module,
      Provider<NoticiasRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Two calls produce two module invocations. Whether the same interactor comes back depends on
   * caching applied around this factory, since none exists in it.
   */
  @Override
  public NoticiasInteractor get() {
    return provideNoticiasInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideNoticiasInteractorFactory create(DomainModule module,
      Provider<NoticiasRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideNoticiasInteractorFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * This is the single point where the module method runs. Both get() and any direct caller go
   * through the same null check.
   */
  public static NoticiasInteractor provideNoticiasInteractor(DomainModule instance,
      NoticiasRepository repository, Context context) {
    return Preconditions.checkNotNull(instance.provideNoticiasInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
