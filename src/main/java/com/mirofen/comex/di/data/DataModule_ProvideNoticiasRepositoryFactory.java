/*
 * Dagger factory for NoticiasRepository. The module and Retrofit provider are fixed at
 * construction, and each get() builds the repository through DataModule.provideNoticiasRepository,
 * failing on null.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.NoticiasRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideNoticiasRepositoryFactory implements Factory<NoticiasRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideNoticiasRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoticiasRepository get() {
    // The provider is queried on each call instead of once at construction, so Retrofit is
    // resolved only when a repository is actually requested.
    return provideNoticiasRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideNoticiasRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideNoticiasRepositoryFactory(module, retrofitProvider);
  }

  public static NoticiasRepository provideNoticiasRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNoticiasRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
