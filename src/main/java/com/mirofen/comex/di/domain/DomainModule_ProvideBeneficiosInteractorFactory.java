/*
 * Adapts DomainModule.provideBeneficiosInteractor to the Factory interface, so the graph can build
 * a BeneficiosInteractor on demand from a BeneficiosRepository provider and a Context provider.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.BeneficiosRepository;
import com.mirofen.comex.domain.BeneficiosInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideBeneficiosInteractorFactory implements Factory<BeneficiosInteractor> {
  private final DomainModule module;

  /**
   * The repository is fetched from this provider on each get(), not at construction, so the
   * dependency is resolved lazily.
   */
  private final Provider<BeneficiosRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideBeneficiosInteractorFactory(DomainModule module,
      Provider<BeneficiosRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The arguments are evaluated left to right: the repository is obtained before the Context.
   * Nothing is cached here, and two calls yield two separate module invocations.
   */
  @Override
  public BeneficiosInteractor get() {
    return provideBeneficiosInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideBeneficiosInteractorFactory create(DomainModule module,
      Provider<BeneficiosRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideBeneficiosInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static BeneficiosInteractor provideBeneficiosInteractor(DomainModule instance,
      BeneficiosRepository repository, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module method returns null.
    return Preconditions.checkNotNull(instance.provideBeneficiosInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
