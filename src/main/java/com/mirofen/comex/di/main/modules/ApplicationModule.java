/*
 * Dagger module holding the Application passed to its constructor. Each @Singleton provider is
 * built once per component. The PreferencesHelper provider receives the Context provider's result,
 * so both share the same application context.
 */
package com.mirofen.comex.di.main.modules;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.mirofen.comex.data.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide objects: the application context, one Gson and one PreferencesHelper.
 */
@Module
public class ApplicationModule {

    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context providesContext() {
        // Returns the application context rather than an activity, so singletons that keep it hold
        // no screen alive.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    Gson providesGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    PreferencesHelper providesPreferencesHelper(Context context) {
        return new PreferencesHelper(context);
    }
}
