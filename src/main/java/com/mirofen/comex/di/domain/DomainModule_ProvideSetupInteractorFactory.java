/*
 * Turns a SetupRepository and a Context into a SetupInteractor through
 * DomainModule.provideSetupInteractor, acting as the Factory that Dagger calls for that binding.
 * get() reads both providers on every call and passes the results to the static helper, and no
 * instance is retained between calls.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.SetupRepository;
import com.mirofen.comex.domain.SetupInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSetupInteractorFactory implements Factory<SetupInteractor> {
  private final DomainModule module;

  private final Provider<SetupRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and providers unchanged; a null provider only surfaces later, when get()
   * dereferences it.
   */
  public DomainModule_ProvideSetupInteractorFactory(DomainModule module,
      Provider<SetupRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetupInteractor get() {
    return provideSetupInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideSetupInteractorFactory create(DomainModule module,
      Provider<SetupRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideSetupInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static SetupInteractor provideSetupInteractor(DomainModule instance,
      SetupRepository repository, Context context) {
    // The module's return value is checked, so a null SetupInteractor raises a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSetupInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
