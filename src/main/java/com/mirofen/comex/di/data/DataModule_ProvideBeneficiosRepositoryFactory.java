/*
 * Dagger factory for BeneficiosRepository. It holds the module and a Retrofit provider, hands each
 * request to DataModule.provideBeneficiosRepository and turns a null result into a
 * NullPointerException.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.BeneficiosRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideBeneficiosRepositoryFactory implements Factory<BeneficiosRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideBeneficiosRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeneficiosRepository get() {
    // retrofitProvider.get() runs on every call, so the module receives whatever Retrofit the
    // provider yields each time; no repository is kept in this factory.
    return provideBeneficiosRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideBeneficiosRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideBeneficiosRepositoryFactory(module, retrofitProvider);
  }

  public static BeneficiosRepository provideBeneficiosRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBeneficiosRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
