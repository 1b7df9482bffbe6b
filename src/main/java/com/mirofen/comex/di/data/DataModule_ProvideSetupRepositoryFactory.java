/*
 * Supplies a SetupRepository to Dagger by passing the Retrofit from its provider into
 * DataModule.provideSetupRepository and checking that the result is not null.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.SetupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideSetupRepositoryFactory implements Factory<SetupRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideSetupRepositoryFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching happens here: every call repeats both the Retrofit lookup and the module call.
   */
  @Override
  public SetupRepository get() {
    return provideSetupRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideSetupRepositoryFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideSetupRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Both arguments must already be resolved; a null return from the module throws
   * NullPointerException carrying the message below.
   */
  public static SetupRepository provideSetupRepository(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSetupRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
