/*
 * Supplies a SolicitudCompraAutomovilRepository to Dagger; get() resolves Retrofit from the
 * provider and delegates to the module method of the same name, whose result is null-checked.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.repository.SolicitudCompraAutomovilRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideSolicitudCompraAutomovilRepositoryFactory implements Factory<SolicitudCompraAutomovilRepository> {
  private final DataModule module;

  /**
   * Resolved on each get() rather than at construction, which keeps building this factory from
   * creating or fetching a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideSolicitudCompraAutomovilRepositoryFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolicitudCompraAutomovilRepository get() {
    return provideSolicitudCompraAutomovilRepository(module, retrofitProvider.get());
  }

  public static DataModule_ProvideSolicitudCompraAutomovilRepositoryFactory create(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideSolicitudCompraAutomovilRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Public and static so callers already holding a Retrofit can skip the Provider; a null from
   * DataModule becomes a NullPointerException here instead of reaching the caller.
   */
  public static SolicitudCompraAutomovilRepository provideSolicitudCompraAutomovilRepository(
      DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSolicitudCompraAutomovilRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
