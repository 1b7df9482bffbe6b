/*
 * Serves TalleresInteractor instances for Dagger: get() resolves a TalleresRepository and a
 * Context, then lets DomainModule.provideTalleresInteractor build the interactor. Providers are
 * read per call and nothing is stored, so whether repeated get() calls share an instance depends
 * on the module and providers, not on this class.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.TalleresRepository;
import com.mirofen.comex.domain.TalleresInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideTalleresInteractorFactory implements Factory<TalleresInteractor> {
  private final DomainModule module;

  private final Provider<TalleresRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideTalleresInteractorFactory(DomainModule module,
      Provider<TalleresRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TalleresInteractor get() {
    return provideTalleresInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideTalleresInteractorFactory create(DomainModule module,
      Provider<TalleresRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideTalleresInteractorFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Usable without a factory instance, for example when the module and its arguments are already
   * at hand.
   */
  public static TalleresInteractor provideTalleresInteractor(DomainModule instance,
      TalleresRepository repository, Context context) {
    // Rejects a null return with a NullPointerException, so a missing interactor is caught at
    // injection time.
    return Preconditions.checkNotNull(instance.provideTalleresInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
