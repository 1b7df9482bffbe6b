/*
 * Supplies a DataConfiguration to Dagger straight from DataModule.providesDataConfiguration,
 * needing no other dependency, and rejects a null result.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.DataConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesDataConfigurationFactory implements Factory<DataConfiguration> {
  private final DataModule module;

  public DataModule_ProvidesDataConfigurationFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Asks the module again on each call, so whether the same configuration object comes back is up
   * to DataModule.
   */
  @Override
  public DataConfiguration get() {
    return providesDataConfiguration(module);
  }

  public static DataModule_ProvidesDataConfigurationFactory create(DataModule module) {
    return new DataModule_ProvidesDataConfigurationFactory(module);
  }

  public static DataConfiguration providesDataConfiguration(DataModule instance) {
    return Preconditions.checkNotNull(instance.providesDataConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
