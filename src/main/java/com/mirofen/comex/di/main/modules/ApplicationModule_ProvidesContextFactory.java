/*
 * Dagger factory that supplies the Context binding by calling ApplicationModule.providesContext on
 * each get() and rejecting a null result.
 */
package com.mirofen.comex.di.main.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesContextFactory(module);
  }

  /**
   * Static form used by generated component code; checkNotNull throws NullPointerException with
   * the given message if the module method returns null.
   */
  public static Context providesContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
