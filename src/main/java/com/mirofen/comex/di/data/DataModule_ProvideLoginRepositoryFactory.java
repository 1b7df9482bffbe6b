/*
 * Dagger factory for LoginRepository. get() obtains a Retrofit from the provider and runs it
 * through the static provideLoginRepository, which delegates to the module method.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideLoginRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideLoginRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideLoginRepositoryFactory(module, retrofitProvider);
  }

  public static LoginRepository provideLoginRepository(DataModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideLoginRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
