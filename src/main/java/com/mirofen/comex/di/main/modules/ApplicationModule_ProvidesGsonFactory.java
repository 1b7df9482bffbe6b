/*
 * Dagger factory for the Gson binding: both get() and the static providesGson call
 * ApplicationModule.providesGson and throw if it returns null.
 */
package com.mirofen.comex.di.main.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesGsonFactory implements Factory<Gson> {

  private final ApplicationModule module;

  public ApplicationModule_ProvidesGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Repeats get()'s logic so generated code can obtain a Gson without a factory instance; the
   * factory caches nothing, so each call runs the module method again.
   */
  public static Gson providesGson(ApplicationModule module) {
    return Preconditions.checkNotNull(
        module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGsonFactory(module);
  }
}
