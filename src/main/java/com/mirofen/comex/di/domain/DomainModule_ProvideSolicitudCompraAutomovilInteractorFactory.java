/*
 * Creates a SolicitudCompraAutomovilInteractor by obtaining a SolicitudCompraAutomovilRepository
 * and a Context from their providers and passing them to
 * DomainModule.provideSolicitudCompraAutomovilInteractor. Wiring happens in two steps: create() or
 * the constructor captures the module and providers, then each get() resolves the dependencies and
 * calls the static helper. That helper returns the module's result after a null check. Nothing is
 * cached between calls.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.SolicitudCompraAutomovilRepository;
import com.mirofen.comex.domain.SolicitudCompraAutomovilInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSolicitudCompraAutomovilInteractorFactory implements Factory<SolicitudCompraAutomovilInteractor> {
  private final DomainModule module;

  private final Provider<SolicitudCompraAutomovilRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideSolicitudCompraAutomovilInteractorFactory(DomainModule module,
      Provider<SolicitudCompraAutomovilRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SolicitudCompraAutomovilInteractor get() {
    // Arguments are resolved in parameter order, the repository first and then the Context.
    return provideSolicitudCompraAutomovilInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideSolicitudCompraAutomovilInteractorFactory create(
      DomainModule module, Provider<SolicitudCompraAutomovilRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideSolicitudCompraAutomovilInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static SolicitudCompraAutomovilInteractor provideSolicitudCompraAutomovilInteractor(
      DomainModule instance, SolicitudCompraAutomovilRepository repository, Context context) {
    // A non-null result is required: a null from the module becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideSolicitudCompraAutomovilInteractor(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
