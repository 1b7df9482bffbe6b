/*
 * Dagger factory for ProfileRepository. It stores the module and a Retrofit provider and, per
 * get(), builds the repository through DataModule.provideProfileRepository, throwing
 * NullPointerException on null.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideProfileRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each call resolves Retrofit and invokes the module again; any reuse has to come from scoping
    // applied around this factory.
    return provideProfileRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideProfileRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideProfileRepositoryFactory(module, retrofitProvider);
  }

  public static ProfileRepository provideProfileRepository(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideProfileRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
