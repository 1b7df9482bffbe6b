/*
 * Supplies a TipsRepository to Dagger: get() obtains Retrofit from the injected provider and
 * passes it to DataModule.provideTipsRepository, with a null check on the result.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.TipsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideTipsRepositoryFactory implements Factory<TipsRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideTipsRepositoryFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call asks the provider for Retrofit and the module for a repository again; this class
   * keeps no instance of its own.
   */
  @Override
  public TipsRepository get() {
    return provideTipsRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideTipsRepositoryFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideTipsRepositoryFactory(module, retrofitProvider);
  }

  /**
   * A null module result throws NullPointerException with the message below.
   */
  public static TipsRepository provideTipsRepository(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTipsRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
