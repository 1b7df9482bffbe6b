/*
 * Wraps one private preferences file, opened once per instance with a single editor created up
 * front. Typed getters return the caller's default when a key is missing, and setters write one
 * value at a time with commit, which saves synchronously. Static array helpers use a different
 * preferences file and store a list as a size key plus one indexed key per element.
 * clearInfoByLogout removes the session keys in one commit and leaves the rest, such as onboarding
 * and token keys.
 */
package com.mirofen.comex.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PreferencesHelper {

    private static final String PREFERENCES_NAME = "orsan.preferences";

    /**
     * One editor is created in the constructor and reused by every setter and by clearInfoByLogout
     * on this instance.
     */
    private final SharedPreferences.Editor editor;

    private final SharedPreferences preferences;

    public static final String CONVENCION = "Convencion";

    public static final String TALLERES = "Talleres";

    public static final String IS_FIRST_TIME = "isFirstTime";

    public static final String ONBOARDING = "onboarded";

    public static final String IS_FACEBOOK_LOGIN = "facebookLogin";

    public static final String USER = "user";

    public static final String PASS = "pass";

    public static final String TOKEN_NOTIFICATIONS = "token_notifications";

    public static final String LOGGED = "logged";

    public static final String TIPO_EMPLEADO = "tipo_empleado";

    public static final String TUTORIAL_WAS_SHOWN = "tutorialWasShown";

    public static final String LOCALIDAD = "localidad";

    public static final String REGION = "region";

    public static final String POSTAL_CODE = "postalCode";

    public static final String LOGIN_RESPONSE = "login_response";

    public static final String ID_PPG = "id_ppg";

    public static final String USER_EMAIL = "userEmail";

    public static final String URL_PHOTO_USER = "photo_user";

    public static final String LOCATION_ALLOWED = "locationAllowed";

    public static final String DIR_TMP_TRANSCODER = "Comex-Conexion";

    public static final String TOKEN = "token";

    public static final String USER_AVATAR_URL = "userAvatarUrl";


    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, so the value is on disk when the
        // setter returns.
        editor.commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Writes to a preferences file separate from the instance methods: key "tags" with ["a","b"]
     * stores tags_size=2, tags_0="a" and tags_1="b". Saving a shorter list later leaves the old
     * higher-index keys in place, but the new size hides them from getArrayPrefs.
     */
    public static void setArrayPrefs(String key, List<String> values, Context context){
        SharedPreferences prefs = context.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key +"_size", values.size());
        for(int i=0;i<values.size();i++)
            editor.putString(key + "_" + i, values.get(i));
        // apply saves asynchronously, unlike the commit used by the instance setters.
        editor.apply();
    }

    public static List<String> getArrayPrefs(String key , Context context){
        SharedPreferences prefs = context.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        // A missing size key gives 0 and therefore an empty list.
        int size = prefs.getInt(key + "_size", 0);
        List<String> array = new ArrayList<>(size);
        for(int i=0;i<size;i++)
            array.add(prefs.getString(key + "_" +i, null ));
        return array;
    }

    /**
     * Removes only the seven session keys; TOKEN, TOKEN_NOTIFICATIONS, ONBOARDING and the other
     * keys survive logout.
     */
    public void clearInfoByLogout() {
        editor.remove(USER_EMAIL);
        editor.remove(USER);
        editor.remove(PASS);
        editor.remove(URL_PHOTO_USER);
        editor.remove(LOGGED);
        editor.remove(TUTORIAL_WAS_SHOWN);
        editor.remove(LOGIN_RESPONSE);
        editor.commit();
    }
}
