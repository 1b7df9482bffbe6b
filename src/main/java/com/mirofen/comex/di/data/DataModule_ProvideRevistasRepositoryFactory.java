/*
 * Supplies a RevistasRepository to Dagger by resolving a Retrofit instance from its provider and
 * handing it to DataModule.provideRevistasRepository, rejecting a null result.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.RevistasRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideRevistasRepositoryFactory implements Factory<RevistasRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideRevistasRepositoryFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves Retrofit anew and calls the module method again, so no instance is cached
   * here; any reuse depends on the Retrofit provider and the module.
   */
  @Override
  public RevistasRepository get() {
    return provideRevistasRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideRevistasRepositoryFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideRevistasRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module method returns null.
   */
  public static RevistasRepository provideRevistasRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRevistasRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
