package com.mirofen.comex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mirofen.comex.Host;
import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.fragments.BuscarFragment;
import com.mirofen.comex.ui.fragments.ComunidadFragment;
import com.mirofen.comex.ui.fragments.EnlacesFragment;
import com.mirofen.comex.ui.fragments.NoticiasFragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    private static Activity signedInHome() throws Exception {
        // User 10001 signs in and confirms; one second of settling lets the home screen's first
        // requests come back.
        return settle(Host.signInAndConfirm(Host.startApp(), "10001", "comex123"), 1000);
    }

    /** Lets the app's requests to the stand-in come back. */
    private static Activity settle(Activity a, long ms) throws Exception {
        // Always runs for the full duration, even if everything answered sooner.
        long deadline = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return a;
    }

    private static Fragment shown(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static Fragment tab(Activity home, int id) throws Exception {
        // Clicks the bottom navigation item by its menu id and gives the swap 100 ms of looper
        // time.
        home.findViewById(R.id.navigationView).findViewById(id).performClick();
        settle(home, 100);
        return shown(home);
    }

    @Test
    public void tabsKeepTheirFragmentAndLogoutClearsTheSession() throws Exception {
        Activity home = signedInHome();
        Fragment noticias = shown(home);
        assertTrue(noticias instanceof NoticiasFragment);
        Fragment comunidad = tab(home, R.id.navigation_comunidad);
        assertTrue(comunidad instanceof ComunidadFragment);
        assertTrue(tab(home, R.id.navigation_buscar) instanceof BuscarFragment);
        assertTrue(tab(home, R.id.navigation_enlaces) instanceof EnlacesFragment);
        // assertSame: returning to a tab shows the very instance created first, not a rebuilt
        // fragment.
        assertSame(noticias, tab(home, R.id.navigation_noticias));
        assertSame(comunidad, tab(home, R.id.navigation_comunidad));
        assertTrue(((TextView) home.findViewById(R.id.lblhwid)).getText().toString().startsWith("Hwid: "));

        // the badge shows the server's unread count
        String unread = post("JsonServices/NotificationsUnread", "{\"id_ppg\":\"10001\"}").replaceAll(".*\"total_not\":(\\d+).*", "$1");
        assertEquals(unread, ((TextView) home.findViewById(R.id.notNumber)).getText().toString());
        // A count of "0" hides the badge circle; any other count shows it.
        assertEquals(unread.equals("0") ? View.GONE : View.VISIBLE, home.findViewById(R.id.circleNotNumber).getVisibility());

        // Back on the notifications returns to the news tab
        home.findViewById(R.id.notBell).performClick();
        settle(home, 100);
        home.onBackPressed();
        settle(home, 100);
        // Back from the notifications must not close the activity.
        assertFalse(home.isFinishing());
        assertTrue(shown(home) instanceof NoticiasFragment);

        // the logout icon leaves the topics as its text does
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("CONFIANZA"));
        home.findViewById(R.id.profile).performClick();
        ((HomeActivity) home).getPopup().getContentView().findViewById(R.id.cerrar_sesion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FirebaseMessaging.getInstance().getTopics().isEmpty());
        PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());
        assertFalse(prefs.getBoolean("logged", false));
        assertEquals("", prefs.getString("login_response", ""));
        // The default of -1 tells a missing counter apart from one reset to 0.
        assertEquals(0, prefs.getInt("notificaciones", -1));
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the next user's "Confirma tus datos" stores her own photo, not the previous user's
        Host.signIn(Host.startApp(), "10003", "marta");
        assertTrue(prefs.getString(PreferencesHelper.URL_PHOTO_USER, "").endsWith("/files/marta.png"));
    }

    @Test
    public void aNotificationAboutAPostShowsThatPost() throws Exception {
        signedInHome();
        // Extras as a push would carry them, type "1" and post_id "2"; follow walks the activities
        // the splash starts until the home screen.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("type", "1").putExtra("post_id", "2");
        Activity home = settle(Host.follow(Robolectric.buildActivity(SplashActivity.class, push).setup().get()), 1500);

        java.util.List<?> shownPosts = ((NoticiasFragment) shown(home)).getNoticiaList();
        // The news list holds only the notified post, the one with id 2.
        assertEquals(1, shownPosts.size());
        assertEquals(2, ((NoticiasFragment) shown(home)).getNoticiaList().get(0).getIdPost());
    }

    @Test
    public void startedAgainBeforeAceptarTheHomeOpens() throws Exception {
        // Signs in as 10003 without pressing Aceptar; starting the app again must still land on
        // HomeActivity.
        Host.signIn(Host.startApp(), "10003", "marta");
        assertTrue(Host.startApp() instanceof HomeActivity);
    }

    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.backend().getBaseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
