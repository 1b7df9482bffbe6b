/*
 * Factory for PonentesInteractor: it stores the module and providers for PonentesRepository and
 * Context, and each get() resolves them and builds the interactor through the module, rejecting
 * null.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.PonentesRepository;
import com.mirofen.comex.domain.PonentesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidePonentesInteractorFactory implements Factory<PonentesInteractor> {
  private final DomainModule module;

  /**
   * The repository is not fetched until get() runs, so building this factory never triggers
   * repository creation.
   */
  private final Provider<PonentesRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvidePonentesInteractorFactory(DomainModule module,
      Provider<PonentesRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each invocation repeats the full resolution and construction, and this class caches no
   * interactor.
   */
  @Override
  public PonentesInteractor get() {
    return providePonentesInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvidePonentesInteractorFactory create(DomainModule module,
      Provider<PonentesRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvidePonentesInteractorFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * This static helper holds the only call into the module, so get() and any direct caller share
   * the same null handling.
   */
  public static PonentesInteractor providePonentesInteractor(DomainModule instance,
      PonentesRepository repository, Context context) {
    // A null return from the module surfaces here as an exception with the quoted message.
    return Preconditions.checkNotNull(instance.providePonentesInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
