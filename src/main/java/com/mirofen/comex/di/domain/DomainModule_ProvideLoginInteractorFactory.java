/*
 * Exposes login interactor construction as a Factory. The module and two providers are captured
 * once, and each get() resolves a LoginRepository and a Context and has the module build a
 * LoginInteractor, which must not be null.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.LoginRepository;
import com.mirofen.comex.domain.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  private final DomainModule module;

  /**
   * The generic type here must match the module method's parameter exactly. A provider of a
   * subtype or supertype would not line up with the static helper's signature.
   */
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideLoginInteractorFactory(DomainModule module,
      Provider<LoginRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is memoized here: each call triggers fresh provider lookups and a new module call.
   */
  @Override
  public LoginInteractor get() {
    return provideLoginInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideLoginInteractorFactory create(DomainModule module,
      Provider<LoginRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideLoginInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static LoginInteractor provideLoginInteractor(DomainModule instance,
      LoginRepository repository, Context context) {
    // The null check throws with the quoted message, so a misbehaving module method fails at
    // injection time rather than later.
    return Preconditions.checkNotNull(instance.provideLoginInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
