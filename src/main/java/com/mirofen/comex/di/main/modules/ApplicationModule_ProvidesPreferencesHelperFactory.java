/*
 * Dagger factory for PreferencesHelper. On each get() it first resolves a Context from the
 * injected provider, then passes that Context to ApplicationModule.providesPreferencesHelper and
 * rejects a null result. It therefore depends on the Context binding, which the component supplies
 * through create().
 */
package com.mirofen.comex.di.main.modules;

import android.content.Context;

import com.mirofen.comex.data.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPreferencesHelperFactory
    implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  /**
   * The Context is resolved inside get() rather than at construction, so it is obtained only when
   * a PreferencesHelper is actually requested.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPreferencesHelperFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providesPreferencesHelper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesPreferencesHelperFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPreferencesHelperFactory(module, contextProvider);
  }

  public static PreferencesHelper providesPreferencesHelper(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesPreferencesHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
