/*
 * Wraps DomainModule.provideAgendaInteractor as a Factory: each get() resolves an AgendaRepository
 * and a Context from their providers and asks the module to build the interactor, failing if the
 * result is null.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.AgendaRepository;
import com.mirofen.comex.domain.AgendaInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAgendaInteractorFactory implements Factory<AgendaInteractor> {
  /**
   * This is the module instance whose provideAgendaInteractor method does the actual construction.
   */
  private final DomainModule module;

  private final Provider<AgendaRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideAgendaInteractorFactory(DomainModule module,
      Provider<AgendaRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * This class stores no instance. Each call resolves both providers again, repository first by
   * Java's left-to-right argument order, and then builds a new interactor, so the singleton scope
   * must be applied by whatever holds this factory.
   */
  @Override
  public AgendaInteractor get() {
    return provideAgendaInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideAgendaInteractorFactory create(DomainModule module,
      Provider<AgendaRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideAgendaInteractorFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * The arguments are already resolved, so a caller holding them can skip the Provider indirection
   * entirely.
   */
  public static AgendaInteractor provideAgendaInteractor(DomainModule instance,
      AgendaRepository repository, Context context) {
    return Preconditions.checkNotNull(instance.provideAgendaInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
