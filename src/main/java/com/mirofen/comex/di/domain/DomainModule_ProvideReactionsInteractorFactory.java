/*
 * Feeds ReactionsInteractor into the graph by pairing a ReactionsRepository provider and a Context
 * provider with DomainModule's builder method. Every get() resolves both values afresh, and the
 * static helper refuses a null interactor.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.ReactionsRepository;
import com.mirofen.comex.domain.ReactionsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideReactionsInteractorFactory implements Factory<ReactionsInteractor> {
  private final DomainModule module;

  /**
   * The type parameter must equal the module method's ReactionsRepository parameter, since the
   * resolved value is passed straight through.
   */
  private final Provider<ReactionsRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideReactionsInteractorFactory(DomainModule module,
      Provider<ReactionsRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactionsInteractor get() {
    return provideReactionsInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  /**
   * The static create method simply forwards to the constructor with the same three arguments in
   * the same order.
   */
  public static DomainModule_ProvideReactionsInteractorFactory create(DomainModule module,
      Provider<ReactionsRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideReactionsInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static ReactionsInteractor provideReactionsInteractor(DomainModule instance,
      ReactionsRepository repository, Context context) {
    // A null result throws with the quoted message rather than being handed to the code requesting
    // the interactor.
    return Preconditions.checkNotNull(instance.provideReactionsInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
