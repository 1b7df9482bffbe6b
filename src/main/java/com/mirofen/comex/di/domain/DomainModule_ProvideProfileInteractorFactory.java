/*
 * Provides ProfileInteractor to the graph. A ProfileRepository and a Context come from their
 * providers on every get() and go to DomainModule, whose result must be non-null.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.ProfileRepository;
import com.mirofen.comex.domain.ProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideProfileInteractorFactory implements Factory<ProfileInteractor> {
  private final DomainModule module;

  /**
   * This is a provider, not the repository itself. Resolution is deferred until an interactor is
   * actually requested.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideProfileInteractorFactory(DomainModule module,
      Provider<ProfileRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * By Java's argument evaluation order, the repository provider is queried before the Context
   * provider. Nothing is stored between calls.
   */
  @Override
  public ProfileInteractor get() {
    return provideProfileInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideProfileInteractorFactory create(DomainModule module,
      Provider<ProfileRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideProfileInteractorFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Taking resolved arguments lets this method be reused outside the factory with identical
   * null-check behaviour.
   */
  public static ProfileInteractor provideProfileInteractor(DomainModule instance,
      ProfileRepository repository, Context context) {
    // This throws a NullPointerException with the message shown if the module method yields null.
    return Preconditions.checkNotNull(instance.provideProfileInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
