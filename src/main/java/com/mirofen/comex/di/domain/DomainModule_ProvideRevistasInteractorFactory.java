/*
 * Builds a RevistasInteractor for Dagger by resolving a RevistasRepository and a Context from
 * their providers and handing both to DomainModule.provideRevistasInteractor. The providers are
 * stored at construction and only queried inside get(), so dependencies are resolved lazily, once
 * per get() call. No result is cached in this class.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.RevistasRepository;
import com.mirofen.comex.domain.RevistasInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRevistasInteractorFactory implements Factory<RevistasInteractor> {
  private final DomainModule module;

  private final Provider<RevistasRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideRevistasInteractorFactory(DomainModule module,
      Provider<RevistasRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RevistasInteractor get() {
    // The repository is fetched before the Context, and both are passed to the static helper,
    // which does the null check.
    return provideRevistasInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideRevistasInteractorFactory create(DomainModule module,
      Provider<RevistasRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideRevistasInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static RevistasInteractor provideRevistasInteractor(DomainModule instance,
      RevistasRepository repository, Context context) {
    // A null from the module method is rejected with a NullPointerException carrying this message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideRevistasInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
