/*
 * Dagger factory for NotificationRepository, named after the module method
 * provideNotificationsRepository rather than after the type. Each get() resolves a Retrofit, calls
 * that method and rejects a null result.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideNotificationsRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRepository get() {
    // No caching here: repeated get() calls reach the module each time.
    return provideNotificationsRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideNotificationsRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideNotificationsRepositoryFactory(module, retrofitProvider);
  }

  public static NotificationRepository provideNotificationsRepository(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNotificationsRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
