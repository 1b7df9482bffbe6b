/*
 * Supplies a SearchInteractor on request: get() pulls a SearchRepository and a Context from the
 * injected providers and passes them to DomainModule.provideSearchInteractor, which builds the
 * interactor. Nothing is memoized here, so repeated get() calls query both providers and the
 * module again.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.SearchRepository;
import com.mirofen.comex.domain.SearchInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSearchInteractorFactory implements Factory<SearchInteractor> {
  private final DomainModule module;

  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideSearchInteractorFactory(DomainModule module,
      Provider<SearchRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchInteractor get() {
    return provideSearchInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the three references and
   * resolves nothing until get() runs.
   */
  public static DomainModule_ProvideSearchInteractorFactory create(DomainModule module,
      Provider<SearchRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideSearchInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static SearchInteractor provideSearchInteractor(DomainModule instance,
      SearchRepository repository, Context context) {
    // Guards against the module returning null by throwing a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideSearchInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
