/*
 * Supplies a SearchRepository to Dagger: get() pulls a Retrofit from the injected provider and
 * passes it to DataModule.provideSearchRepository, whose result is null-checked.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideSearchRepositoryFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(module, retrofitProvider.get());
  }

  /**
   * Static counterpart to the constructor; it only stores the module and provider, so no Retrofit
   * is resolved until get() runs.
   */
  public static DataModule_ProvideSearchRepositoryFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideSearchRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is already at hand; a null from the module becomes a
   * NullPointerException rather than a null dependency.
   */
  public static SearchRepository provideSearchRepository(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSearchRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
