/*
 * Checks the splash screen's routing: with no stored login flag it leads to LoginActivity, with
 * LOGGED set to true and a photo URL stored it leads to HomeActivity, and a launch intent carrying
 * notification extras goes straight to HomeActivity with the post's id passed on.
 */
package com.mirofen.comex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mirofen.comex.Host;
import com.mirofen.comex.data.PreferencesHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Host.backend() runs once before this class's tests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void routesByTheLoggedFlag() throws Exception {
        assertTrue(Host.startApp() instanceof LoginActivity);

        // Both the login flag and a photo URL are stored before the second start, and that start
        // must lead to HomeActivity.
        new PreferencesHelper(RuntimeEnvironment.getApplication()).setBoolean(PreferencesHelper.LOGGED, true);
        new PreferencesHelper(RuntimeEnvironment.getApplication()).setString(PreferencesHelper.URL_PHOTO_USER, "/files/ana.png");
        assertTrue(Host.startApp() instanceof HomeActivity);
    }

    @Test
    public void aNotificationGoesStraightToHomeWithItsPost() {
        // The notification extras are strings, type "1" and post_id "7"; the same string "7" must
        // be forwarded to HomeActivity.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("type", "1").putExtra("post_id", "7");
        // setup() runs the splash through its creation and resume, after which its started intent
        // is read.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("post_id"));
    }
}
