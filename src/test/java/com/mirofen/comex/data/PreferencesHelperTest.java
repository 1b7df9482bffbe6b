/*
 * Checks PreferencesHelper storage. A logout keeps the push token while removing the session keys,
 * and a saved list is wholly replaced by a later, shorter one. Results are read through a second
 * helper on the same context, so they come from stored preferences rather than the first object.
 */
package com.mirofen.comex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void logoutClearsTheSessionButKeepsTheToken() {
        PreferencesHelper prefs = new PreferencesHelper(context);
        prefs.setBoolean(PreferencesHelper.LOGGED, true);
        prefs.setString(PreferencesHelper.USER, "ana");
        prefs.setString(PreferencesHelper.LOGIN_RESPONSE, "{}");
        prefs.setString(PreferencesHelper.TOKEN, "push-token");

        prefs.clearInfoByLogout();

        // A separate instance, so the checks see what was persisted, not state held in prefs.
        PreferencesHelper again = new PreferencesHelper(context);
        assertFalse(again.getBoolean(PreferencesHelper.LOGGED, false));
        assertNull(again.getString(PreferencesHelper.USER, null));
        assertNull(again.getString(PreferencesHelper.LOGIN_RESPONSE, null));
        assertEquals("push-token", again.getString(PreferencesHelper.TOKEN, null));
    }

    @Test
    public void aShorterListHidesTheOlderEntries() {
        PreferencesHelper.setArrayPrefs("talleresCalificados", Arrays.asList("1", "2", "3"), context);
        // Same key, fewer items: reading back must give only "7", with none of the older "2" or
        // "3" showing through.
        PreferencesHelper.setArrayPrefs("talleresCalificados", Arrays.asList("7"), context);

        assertEquals(Arrays.asList("7"), PreferencesHelper.getArrayPrefs("talleresCalificados", context));
        // A key never written reads as an empty list, not null.
        assertEquals(0, PreferencesHelper.getArrayPrefs("never-saved", context).size());
    }
}
