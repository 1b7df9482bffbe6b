package com.mirofen.comex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.net.URI;
import java.util.function.BooleanSupplier;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mirofen.comex.backend.BackendStandIn;
import com.mirofen.comex.ui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a run, shared by the launcher and the tests: the backend stand-in on
 * 127.0.0.1 with the app's base-URL setting pointing at it, starting activities the way the
 * system would, and a user's taps and typing on the login screen.
 */
public final class Host {

    private static BackendStandIn backend;

    private Host() {
    }

    /** Starts the stand-in once per JVM; call before the application is created. */
    public static synchronized BackendStandIn backend() throws Exception {
        if (backend == null) {
            backend = new BackendStandIn("stubs/backend-seed.json");
            backend.start(0);
            System.setProperty("comex.baseUrl", backend.getBaseUrl());
        }
        return backend;
    }

    /**
     * Runs {@code job} with the stand-in stopped, so that the app's requests fail as when its
     * server can't be reached, then starts the stand-in again on its port (from its seed).
     */
    public static void offline(Job job) throws Exception {
        int port = URI.create(backend().getBaseUrl()).getPort();
        backend.stop();
        try {
            job.run();
        } finally {
            backend.start(port);
        }
    }

    /**
     * Opens the Enlaces tab of the home screen and, with the stand-in stopped, its item
     * {@code item}; waits until the screen that opens has ended its loading (its request failed).
     */
    public static void openFromEnlacesOffline(Activity home, int item) throws Exception {
        home.findViewById(R.id.navigation_enlaces).performClick();
        until(() -> home.findViewById(item) != null);
        offline(() -> {
            home.findViewById(item).performClick();
            until(() -> home.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        });
    }

    /** A part of a run, which may throw. */
    public interface Job {
        void run() throws Exception;
    }

    /**
     * Starts the app from its launcher icon: the system first creates the manifest's content
     * providers (Robolectric leaves that to the host), FCM hands a new install its token (the
     * system creating the messaging services), then the launcher activity runs and the screens it
     * starts follow.
     */
    @SuppressWarnings("unchecked")
    public static Activity startApp() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : ctx.getPackageManager()
                .getPackageInfo(ctx.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
        }
        FirebaseMessaging.issueToken(ctx, service -> Robolectric.buildService(service).create().get());
        return follow(launch(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())));
    }

    public static Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Follows the activities that {@code a} starts, waiting (in real time, for the app's own
     * threads and timers) while the splash is up or an activity is finishing.
     */
    public static Activity follow(Activity a) throws Exception {
        long deadline = System.currentTimeMillis() + 6000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                a = launch(next);
                deadline = System.currentTimeMillis() + 2000;
            } else if ((a instanceof SplashActivity || a.isFinishing()) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            } else {
                return a;
            }
        }
    }

    /**
     * Re-creates {@code a} as the system does on a rotation (its state saved, a new instance and
     * its fragments restored from it) and returns the new instance.
     */
    public static Activity recreate(Activity a) {
        return ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(a), "controller")).recreate().get();
    }

    /** Waits up to ten seconds for {@code a} to start another activity, and follows it. */
    public static Activity awaitNext(Activity a) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).peekNextStartedActivity();
            if (next != null) {
                return follow(a);
            }
            Thread.sleep(50);
        }
        throw new AssertionError(a.getClass().getSimpleName() + " started nothing");
    }

    /** Types the user and password on the login screen, accepts the terms and presses "Entrar". */
    public static void pressEntrar(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.usuario)).setText(user);
        ((EditText) login.findViewById(R.id.contrasena)).setText(password);
        ((CheckBox) login.findViewById(R.id.check_terminos_condiciones)).setChecked(true);
        login.findViewById(R.id.btn_entrar).performClick();
    }

    /** Presses "Entrar" with the user and password and follows the screen it opens. */
    public static Activity signIn(Activity login, String user, String password) throws Exception {
        pressEntrar(login, user, password);
        return awaitNext(login);
    }

    /** Signs in on the login screen, confirms the data with "Aceptar" and follows the screen it opens. */
    public static Activity signInAndConfirm(Activity login, String user, String password) throws Exception {
        Activity confirm = signIn(login, user, password);
        confirm.findViewById(R.id.btn_aceptar).performClick();
        return awaitNext(confirm);
    }

    /** Signs in from the start, confirms the data and starts the app again: the home screen. */
    public static Activity home(String user, String password) throws Exception {
        signInAndConfirm(startApp(), user, password);
        return startApp();
    }

    /** Runs the main looper until {@code done} holds (the app's requests answer on it), at most ten seconds. */
    public static void until(BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not met in time");
            Thread.sleep(20);
        }
    }
}
