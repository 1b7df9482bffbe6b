/*
 * Builds CircularesInteractor instances for the graph. The constructor stores the module and two
 * providers, and get() pulls a CircularesRepository and a Context and routes them through the
 * module's provider method with a non-null check.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.CircularesRepository;
import com.mirofen.comex.domain.CircularesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCircularesInteractorFactory implements Factory<CircularesInteractor> {
  private final DomainModule module;

  private final Provider<CircularesRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideCircularesInteractorFactory(DomainModule module,
      Provider<CircularesRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CircularesInteractor get() {
    return provideCircularesInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  /**
   * This static method is equivalent to calling the constructor. It lets the component wire this
   * factory without naming the constructor directly.
   */
  public static DomainModule_ProvideCircularesInteractorFactory create(DomainModule module,
      Provider<CircularesRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideCircularesInteractorFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Provider resolution happens in get(), not in this method, so this helper only performs the
   * module call and the null check on the values it is handed.
   */
  public static CircularesInteractor provideCircularesInteractor(DomainModule instance,
      CircularesRepository repository, Context context) {
    // A null here throws with the quoted message instead of leaking a null interactor into
    // injected fields.
    return Preconditions.checkNotNull(instance.provideCircularesInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
