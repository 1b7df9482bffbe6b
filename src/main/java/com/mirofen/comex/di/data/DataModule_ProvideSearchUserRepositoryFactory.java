/*
 * Builds a SearchUsersRepository from DataModule.provideSearchUserRepository, feeding it the
 * Retrofit resolved from the provider and refusing a null result.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.SearchUsersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideSearchUserRepositoryFactory implements Factory<SearchUsersRepository> {
  private final DataModule module;

  /**
   * Held as a Provider rather than a Retrofit so the Retrofit is looked up only when get() is
   * called, not when this factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideSearchUserRepositoryFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Arguments are evaluated first, so a failure inside retrofitProvider.get() surfaces before the
   * module method is ever called.
   */
  @Override
  public SearchUsersRepository get() {
    return provideSearchUserRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideSearchUserRepositoryFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideSearchUserRepositoryFactory(module, retrofitProvider);
  }

  public static SearchUsersRepository provideSearchUserRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSearchUserRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
