/*
 * Supplies a Retrofit, the type each repository factory in this package takes through a Provider,
 * by resolving a DataConfiguration and an OkHttpClient and passing both to
 * DataModule.providesRetrofit; the result is null-checked like the others.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.DataConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final DataModule module;

  private final Provider<DataConfiguration> dataConfigurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesRetrofitFactory(DataModule module,
      Provider<DataConfiguration> dataConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.dataConfigurationProvider = dataConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * The configuration is resolved before the OkHttpClient, following Java's left-to-right argument
   * order, and both lookups repeat on every call.
   */
  @Override
  public Retrofit get() {
    return providesRetrofit(module, dataConfigurationProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesRetrofitFactory create(DataModule module,
      Provider<DataConfiguration> dataConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesRetrofitFactory(module, dataConfigurationProvider, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static Retrofit providesRetrofit(DataModule instance,
      DataConfiguration dataConfiguration, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.providesRetrofit(dataConfiguration, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
