/*
 * Drives the login screen end to end under Robolectric. An empty submit must only flag the user
 * field; a valid sign-in then opens the user-detail screen, which takes a gallery photo through a
 * crop dialog and hands over to the home screen. On the way it checks that the password reaches
 * neither the OkHttp log nor the shared preferences, and that the notification token stored in
 * preferences matches what the backend, the Firebase topic subscription and Pushwoosh hold. A
 * second test submits two bad logins and searches the answering dialog's whole view tree for each
 * error text, using entrar to wait past progress dialogs and shows to do the search.
 */
package com.mirofen.comex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mirofen.comex.Host;
import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;
import com.pushwoosh.Pushwoosh;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Host.backend() runs once before this class's tests; the tests call it again later to read a
     * stored token and the base URL.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void signsInAndConfirmsTheDataWithANewPhotoThenHome() throws Exception {
        Activity login = Host.startApp();
        // Clicking Entrar with empty fields must only set an error on the user field: no activity
        // is started and no dialog appears, checked after idling the main looper so any posted
        // work has already run.
        login.findViewById(R.id.btn_entrar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) login.findViewById(R.id.usuario)).getError());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());

        // the sign-in's bodies stay out of the log, its password out of the stored data
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The StreamHandler on OkHttpClient's java.util.logging logger captures whatever is logged
        // during signIn; it is flushed before the buffer is read and removed afterwards so it
        // stops collecting output.
        StreamHandler okhttpLog = new StreamHandler(log, new SimpleFormatter());
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(okhttpLog);
        Activity detail = Host.signIn(login, "10001", "comex123");
        okhttpLog.flush();
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(okhttpLog);
        assertFalse(log.toString().contains("comex123"));
        // Every stored value is searched, so the password fails the test under any key.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("orsan.preferences", 0).getAll().containsValue("comex123"));
        assertTrue(detail instanceof DetailUserActivity);
        // The detail screen must be started with mostrarGuia set to true.
        assertTrue(detail.getIntent().getBooleanExtra("mostrarGuia", false));
        PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());
        assertEquals("10001", prefs.getString("id_ppg", ""));
        assertEquals("CONFIANZA", prefs.getString("tipo_empleado", ""));
        assertEquals("Ana Torres Ruiz", ((TextView) detail.findViewById(R.id.full_name)).getText().toString());
        // the token FCM issued at the app's start went with the sign-in, to the server and Pushwoosh
        String token = prefs.getString("token_notifications", "");
        // The token is checked for being non-empty first, because two empty strings would make the
        // comparisons below pass without proving anything.
        assertFalse(token.isEmpty());
        assertEquals(token, Host.backend().getToken("10001"));
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("todos"));
        assertEquals(token, Pushwoosh.getInstance().getPushToken());
        assertTrue(Pushwoosh.getInstance().isRegisteredForPushNotifications());

        // a photo from the gallery, cropped
        detail.findViewById(R.id.edit_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The edit-photo click opens a chooser dialog; its pick-picture label starts a request for
        // result, whose intent is reused below to deliver the gallery's answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.label_pick_picture).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "foto.png");
        // A 20×20 red PNG written to the cache directory plays the picked image; receiveResult
        // returns its file Uri as if the gallery had chosen it.
        Bitmap picked = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Dialog crop = ShadowDialog.getLatestDialog();
        CropImageView cropView = crop.findViewById(R.id.CropImageView);
        // Polls for up to 5 seconds, idling the main looper every 20 ms, until the crop view can
        // produce a 500×500 crop, so select is pressed only once the image has loaded.
        long deadline = System.currentTimeMillis() + 5000;
        while (cropView.getCroppedImage(500, 500) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); // the crop view loads the image in the background
            Thread.sleep(20);
        }
        crop.findViewById(R.id.select).performClick();
        // Select must close the crop dialog at once, without an idle in between.
        assertFalse(crop.isShowing());

        shadowOf(Looper.getMainLooper()).idle();
        // The next activity after confirming must be HomeActivity; Host.awaitNext waits for it.
        detail.findViewById(R.id.btn_aceptar).performClick();
        assertTrue(Host.awaitNext(detail) instanceof HomeActivity);
        // The stored photo URL must be the backend's base URL followed by files/perfil-10001- and
        // any suffix.
        assertTrue(prefs.getString("photo_user", "").startsWith(Host.backend().getBaseUrl() + "files/perfil-10001-"));
        assertEquals("Occidente", prefs.getString("region", ""));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAnUnknownUserTheAppsOwn() throws Exception {
        Activity login = Host.startApp();
        // The two failures differ: user 10002 with a wrong password gets the server's message
        // verbatim, while unknown user 99999 gets a two-line text joined by a newline.
        assertTrue(shows(entrar(login, "10002", "mala"), "Usuario o contraseña incorrectos"));
        assertTrue(shows(entrar(login, "99999", "mala"), "Verifica tus datos\nUsuario o contraseña incorrecta."));
        // Neither failed sign-in may leave the login screen.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** Presses "Entrar" with the user and password and returns the dialog that answers. */
    private static android.view.View entrar(Activity login, String user, String password) throws Exception {
        // The dialog shown before pressing is kept so the loop can tell a newly shown dialog from
        // an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        Host.pressEntrar(login, user, password);
        long deadline = System.currentTimeMillis() + 5000;
        Dialog shown = before;
        // Polls every 50 ms for up to 5 seconds while the latest dialog is still the old one or a
        // ProgressDialog, so the returned view belongs to the answering dialog and not the
        // spinner; if time runs out, the check below fails.
        while (System.currentTimeMillis() < deadline && (shown == before || shown instanceof android.app.ProgressDialog)) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = ShadowDialog.getLatestDialog();
            Thread.sleep(50);
        }
        assertTrue(shown.isShowing());
        // The decor view is returned so that shows searches the whole dialog, title, message and
        // buttons alike.
        return shown.getWindow().getDecorView();
    }

    private static boolean shows(android.view.View v, String text) {
        // A TextView matches only when its whole text equals the string, so a partial match such
        // as "Usuario" alone does not count.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        // Otherwise the search goes depth-first through each child of a ViewGroup and stops at the
        // first match.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // A leaf that is not a matching TextView, or a group with no match beneath it, gives
        // false.
        return false;
    }
}
