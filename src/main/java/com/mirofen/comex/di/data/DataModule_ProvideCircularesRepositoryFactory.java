/*
 * Dagger factory for CircularesRepository. get() resolves a Retrofit through the stored provider
 * and forwards it to DataModule.provideCircularesRepository, checking the result for null.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.CircularesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideCircularesRepositoryFactory implements Factory<CircularesRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideCircularesRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CircularesRepository get() {
    return provideCircularesRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideCircularesRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideCircularesRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Static, so a component can call the module method directly with a Retrofit it has already
   * resolved, skipping the factory object; the null check is the same as in get().
   */
  public static CircularesRepository provideCircularesRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCircularesRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
