/*
 * Dagger factory for ComunidadRepository. get() pairs the stored DataModule with a Retrofit drawn
 * from the provider, calls provideComunidadRepository, and raises NullPointerException if that
 * returns null.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.ComunidadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideComunidadRepositoryFactory implements Factory<ComunidadRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideComunidadRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComunidadRepository get() {
    return provideComunidadRepository(module, retrofitProvider.get());
  }

  /**
   * Static shorthand for the constructor; both only store the module and provider, without
   * validating or calling either.
   */
  public static DataModule_ProvideComunidadRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideComunidadRepositoryFactory(module, retrofitProvider);
  }

  public static ComunidadRepository provideComunidadRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideComunidadRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
