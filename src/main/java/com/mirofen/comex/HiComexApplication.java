/*
 * Application subclass that builds the Dagger dependency graph and the Firebase Analytics handle
 * when the process starts. The graph is kept in a static field that getApplicationComponent
 * returns, and FirebaseAnalyticsComex reads the analytics handle through getFirebaseAnalytics.
 */
package com.mirofen.comex;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.mirofen.comex.di.data.DataModule;
import com.mirofen.comex.di.main.components.ApplicationComponent;
import com.mirofen.comex.di.main.components.DaggerApplicationComponent;
import com.mirofen.comex.di.main.modules.ApplicationModule;
import com.google.firebase.analytics.FirebaseAnalytics;

import net.danlew.android.joda.JodaTimeAndroid;

public class HiComexApplication extends Application {
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the analytics handle is set, so any code that reads getFirebaseAnalytics
        // while the graph is being built gets null.
        initDependencies(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Static, so code without a reference to the Application can reach it. It stays null until
     * onCreate runs.
     */
    private static ApplicationComponent applicationComponent;

    private static void initDependencies(HiComexApplication application){
        // The base URL can be overridden by a system property. The second DataModule argument is
        // true only when the installed app is flagged debuggable.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .dataModule(new DataModule(System.getProperty("comex.baseUrl", "https://portal.example"),
                        (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0))
                .build();
        // Initialises Joda-Time's Android time-zone support for the whole process.
        JodaTimeAndroid.init(application);
    }

    public FirebaseAnalytics getFirebaseAnalytics(){
        return this.mFirebaseAnalytics;
    }

    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
