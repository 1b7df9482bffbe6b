/*
 * Supplies a TalleresRepository to Dagger by handing the Retrofit resolved from its provider to
 * DataModule.provideTalleresRepository and rejecting a null result.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.TalleresRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideTalleresRepositoryFactory implements Factory<TalleresRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideTalleresRepositoryFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Delegates to the static method below so both entry points share the same null check.
   */
  @Override
  public TalleresRepository get() {
    return provideTalleresRepository(module, retrofitProvider.get());
  }

  /**
   * Same effect as the constructor; nothing is resolved until get() is called.
   */
  public static DataModule_ProvideTalleresRepositoryFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideTalleresRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Returns the module's repository unchanged; only null is rejected, with a NullPointerException.
   */
  public static TalleresRepository provideTalleresRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTalleresRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
