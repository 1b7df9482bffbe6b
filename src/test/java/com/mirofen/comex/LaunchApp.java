package com.mirofen.comex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a device would: the host's part only. Robolectric is the host; the
 * backend stand-in (stubs/) serves on 127.0.0.1 and the app's base-URL setting points at it.
 * The manifest's launcher activity runs through HiComexApplication, its splash timer runs, and
 * each screen it starts is started in turn. The screen reached is printed and saved as a PNG.
 *
 * <p>Run: {@code mvn -q test-compile exec:java [-Dexec.args="USER PASSWORD"]}. With a user, the
 * login screen is filled in and "Entrar" pressed, the data are confirmed on the next screen,
 * and the app is started again, as a user would: the splash then leads to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    public static void main(String[] args) throws Exception {
        // the test runs in Robolectric's own class loader: hand the arguments over as a property
        System.setProperty("launch.args", String.join(" ", args));
        System.out.println("Backend stand-in: " + Host.backend().getBaseUrl());
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.out.println("FAILED: " + f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String[] arguments = System.getProperty("launch.args", "").trim().split("\\s+");
        Activity screen = Host.startApp();
        if (arguments.length >= 2) {
            screen = Host.signIn(screen, arguments[0], arguments[1]);
            show(screen, "after_sign_in");
            screen.findViewById(R.id.btn_aceptar).performClick();
            Host.awaitNext(screen);
            // started again from its icon: the splash now routes straight to the home screen
            screen = Host.startApp();
        }
        show(screen, "launch");
    }

    private static void show(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + a.getClass().getSimpleName());
        View root = a.getWindow().getDecorView();
        dump(root, 0);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  ".repeat(depth) + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
