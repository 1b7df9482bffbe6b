/*
 * Supplies ComunidadInteractor through the Factory interface. Each get() resolves the repository
 * and Context providers and delegates construction to DomainModule, rejecting a null result.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.ComunidadRepository;
import com.mirofen.comex.domain.ComunidadInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideComunidadInteractorFactory implements Factory<ComunidadInteractor> {
  /**
   * All three fields are final and set once. The factory has no other state, so sharing one
   * factory across threads adds no state of its own.
   */
  private final DomainModule module;

  private final Provider<ComunidadRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideComunidadInteractorFactory(DomainModule module,
      Provider<ComunidadRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves both providers anew and invokes the module method. Any reuse of a single
   * interactor has to come from the holder of this factory, since this class keeps nothing.
   */
  @Override
  public ComunidadInteractor get() {
    return provideComunidadInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideComunidadInteractorFactory create(DomainModule module,
      Provider<ComunidadRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideComunidadInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static ComunidadInteractor provideComunidadInteractor(DomainModule instance,
      ComunidadRepository repository, Context context) {
    // A null from the module method turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideComunidadInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
