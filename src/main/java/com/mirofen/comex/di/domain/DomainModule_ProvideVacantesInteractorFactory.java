/*
 * Supplies VacantesInteractor objects by feeding a VacantesRepository and a Context, both read
 * from providers, into DomainModule.provideVacantesInteractor. The factory holds only the module
 * and two providers. get() resolves the providers on every call and routes through the static
 * method, which is where the non-null rule is enforced.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.VacantesRepository;
import com.mirofen.comex.domain.VacantesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideVacantesInteractorFactory implements Factory<VacantesInteractor> {
  private final DomainModule module;

  private final Provider<VacantesRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * References are copied in as given; no argument is checked or resolved here.
   */
  public DomainModule_ProvideVacantesInteractorFactory(DomainModule module,
      Provider<VacantesRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VacantesInteractor get() {
    return provideVacantesInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideVacantesInteractorFactory create(DomainModule module,
      Provider<VacantesRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideVacantesInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static VacantesInteractor provideVacantesInteractor(DomainModule instance,
      VacantesRepository repository, Context context) {
    // Throws a NullPointerException carrying this message if the module returns null, so get()
    // either yields an interactor or fails.
    return Preconditions.checkNotNull(instance.provideVacantesInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
