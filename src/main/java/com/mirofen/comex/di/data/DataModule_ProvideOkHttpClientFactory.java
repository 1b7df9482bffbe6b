/*
 * Dagger factory for OkHttpClient whose only input is the module. Each get() calls
 * provideOkHttpClient, which builds a new client, so repeated calls on this factory yield separate
 * clients; a null result raises NullPointerException.
 */
package com.mirofen.comex.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  public DataModule_ProvideOkHttpClientFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static DataModule_ProvideOkHttpClientFactory create(DataModule module) {
    return new DataModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
