/*
 * Supplies AgendaRepository to a Dagger component. get() takes a Retrofit from the injected
 * provider and passes it, with the held DataModule, to the static provideAgendaRepository. That
 * method calls the module and throws NullPointerException with the shown message if the module
 * returned null. Nothing is cached here, so every get() invokes the module again.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.AgendaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideAgendaRepositoryFactory implements Factory<AgendaRepository> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideAgendaRepositoryFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgendaRepository get() {
    return provideAgendaRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideAgendaRepositoryFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideAgendaRepositoryFactory(module, retrofitProvider);
  }

  public static AgendaRepository provideAgendaRepository(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAgendaRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
