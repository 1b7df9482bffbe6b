/*
 * Dagger factory for PonentesRepository. get() draws a Retrofit from the provider and hands it
 * with the module to the static providePonentesRepository, which calls the module and refuses
 * null.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.PonentesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvidePonentesRepositoryFactory implements Factory<PonentesRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidePonentesRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PonentesRepository get() {
    // The provider is consulted on every call; this factory keeps no repository of its own.
    return providePonentesRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvidePonentesRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidePonentesRepositoryFactory(module, retrofitProvider);
  }

  public static PonentesRepository providePonentesRepository(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePonentesRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
