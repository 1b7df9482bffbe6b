/*
 * Dagger factory for DetailPostsRepository. It keeps the module and a Retrofit provider and, on
 * each get(), asks the module for a repository built from the current Retrofit, rejecting null.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.DetailPostsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideDetailPostsRepositoryFactory implements Factory<DetailPostsRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Nothing is resolved at construction; the provider is first used when get() is called.
   */
  public DataModule_ProvideDetailPostsRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DetailPostsRepository get() {
    // Calls the module afresh on every get(); this factory adds no scoping or caching.
    return provideDetailPostsRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideDetailPostsRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideDetailPostsRepositoryFactory(module, retrofitProvider);
  }

  public static DetailPostsRepository provideDetailPostsRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDetailPostsRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
