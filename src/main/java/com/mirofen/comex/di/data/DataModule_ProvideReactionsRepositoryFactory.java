/*
 * Dagger factory for ReactionsRepository. get() resolves a Retrofit via the stored provider, then
 * goes through the static provideReactionsRepository, which calls the module and rejects a null
 * return.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.ReactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideReactionsRepositoryFactory implements Factory<ReactionsRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideReactionsRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReactionsRepository get() {
    return provideReactionsRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideReactionsRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideReactionsRepositoryFactory(module, retrofitProvider);
  }

  public static ReactionsRepository provideReactionsRepository(DataModule instance, Retrofit retrofit) {
    // The same static path is open to callers that already hold a Retrofit; the null check runs
    // whichever way it is reached.
    return Preconditions.checkNotNull(instance.provideReactionsRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
