/*
 * Supplies a VacantesRepository to Dagger by passing the Retrofit from its provider into
 * DataModule.provideVacantesRepository and rejecting a null result.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.VacantesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideVacantesRepositoryFactory implements Factory<VacantesRepository> {
  private final DataModule module;

  /**
   * The Provider is queried on each get(), so the Retrofit used follows whatever scoping that
   * provider applies.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideVacantesRepositoryFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VacantesRepository get() {
    return provideVacantesRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideVacantesRepositoryFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideVacantesRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance when the Retrofit is already resolved; a null from the
   * module becomes a NullPointerException.
   */
  public static VacantesRepository provideVacantesRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideVacantesRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
