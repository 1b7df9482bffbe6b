/*
 * Feeds push messages into NotificationService through FirebaseMessagingService.deliverMessage and
 * checks what follows. It looks at the home screen's notNumber badge, the notifications posted to
 * Robolectric's NotificationManager shadow, the bell's list, and the activities that rows and
 * notification taps start. signedIn writes the signed-in state straight into PreferencesHelper, so
 * no login screen is needed before startApp. push idles the main looper after every delivery, so
 * work the service posts to the UI thread is applied before the next assertion.
 */
package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mirofen.comex.Host;
import com.mirofen.comex.NotificationService;
import com.mirofen.comex.R;
import com.mirofen.comex.data.DataConfiguration;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.activity.DetailPostActivity;
import com.mirofen.comex.ui.activity.HomeActivity;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pushes handed to the app's FCM service (through the Firebase and Pushwoosh stand-ins): stored,
 * counted on the home screen's bell, listed newest first and opened.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificacionesJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void aPushIsStoredCountedListedAndOpened() throws Exception {
        signedIn("10001", "/files/ana.png");
        Activity home = Host.startApp();
        assertTrue(home instanceof HomeActivity);
        // the bell first takes the server's unread count (two for this user)
        long deadline = System.currentTimeMillis() + 5000;
        // Bounded poll of up to about 5 seconds; if the badge never reads "2" the loop simply ends
        // and the later assertEquals("4") is what fails.
        while (!badge(home).equals("2") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Each of the two pushes adds one to the server's count of 2, so the badge is expected to
        // read "4"; only this first one carries a post_id.
        push(new RemoteMessage.Builder("app").addData("pw_msg", "1")
                .addData("title", "Comentaron tu publicación").addData("post_id", "2").build());
        push(new RemoteMessage.Builder("app").addData("pw_msg", "1")
                .addData("title", "Mañana inicia la Convención 2026").build());
        assertEquals("4", badge(home));
        assertEquals("Mañana inicia la Convención 2026", posted().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        RecyclerView list = openBell(home);
        assertEquals("Mañana inicia la Convención 2026", row(list, 0).getText().toString());
        assertEquals("Comentaron tu publicación", row(list, 1).getText().toString());

        // Opening the push that carried post_id "2" starts DetailPostActivity with that id as the
        // "post" extra and takes one off the badge (4 → 3 once the looper runs).
        row(list, 1).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailPostActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("post"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", badge(home));

        // a tap on the post's push, as Pushwoosh hands it to the app, opens the post
        Bundle post = new Bundle();
        post.putString("post_id", "2");
        // Called directly with a Bundle holding only post_id, so this start comes from the
        // application context and is read from the application's shadow, not the home activity's.
        NotificationServiceExtension.open(RuntimeEnvironment.getApplication(), new PushMessage(post));
        open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailPostActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("post"));
    }

    /** A user with no stored photo: the home and a message's detail open with the avatar. */
    @Test
    public void withoutAPhotoTheHomeAndAMessagesDetailOpen() throws Exception {
        // An empty photo path is the case this test covers: the home and the message detail must
        // still open.
        signedIn("10001", "");
        Activity home = Host.startApp();
        assertTrue(home instanceof HomeActivity);

        push(new RemoteMessage.Builder("app").addData("pw_msg", "1").addData("title", "Mañana inicia la Convención 2026").build());
        row(openBell(home), 0).performClick();
        Activity detail = Host.launch(shadowOf(home).getNextStartedActivity());
        assertEquals("Mañana inicia la Convención 2026", ((TextView) detail.findViewById(R.id.detalleNotificacion)).getText().toString());
    }

    /** With no screen up, a push still posts its notification; a workshop already rated none. */
    @Test
    public void aRatingPushPostsItsNotificationUnlessTheWorkshopWasRated() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A static field, set to null here to match the no-screen-up case this test is named for.
        DataConfiguration.menuNotificaciones = null;
        // Workshop 101 is stored as already rated, so its push below is expected to post no
        // notification at all.
        PreferencesHelper.setArrayPrefs("talleresCalificados", Collections.singletonList("101"), app);

        push(new RemoteMessage.Builder("app").addData("pw_msg", "1").addData("title", "¿Qué te pareció el taller?")
                .addData("taller_id_to_rate", "101").addData("nameTallerToRate", "Colorimetría básica").build());
        assertTrue(posted().isEmpty());

        push(new RemoteMessage.Builder("app").addData("pw_msg", "1").addData("title", "¿Qué te pareció el taller?")
                .addData("taller_id_to_rate", "102").addData("nameTallerToRate", "Ventas consultivas").build());
        // getSavedIntent reads the Intent wrapped in the notification's PendingIntent, i.e. what a
        // tap would start.
        Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("mostrarCalificacion", false));
        assertEquals("102", tap.getStringExtra("id"));
        // The notification's channel must exist in the NotificationManager, not just be named on
        // the notification.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(posted().get(0).getChannelId()));

        // the next one's tap rates its own workshop
        push(new RemoteMessage.Builder("app").addData("pw_msg", "1").addData("title", "¿Qué te pareció el taller?")
                .addData("taller_id_to_rate", "103").addData("nameTallerToRate", "Color y tendencias").build());
        // Each rating push's tap must carry its own workshop id, so "103" here rather than the
        // earlier "102".
        assertEquals("103", shadowOf(posted().get(0).contentIntent).getSavedIntent().getStringExtra("id"));
    }

    /** A push the start's server count leaves out, opened: the bell stays at 0 and the next push shows 1. */
    @Test
    public void theBellNeverCountsBelowZero() throws Exception {
        signedIn("20001", "/files/jaime.png"); // the guest: no post of his, no notification on the server
        DataConfiguration.menuNotificaciones = null;
        push(new RemoteMessage.Builder("app").addData("pw_msg", "1").addData("title", "Corte de luz el sábado").build());
        // The stored count says 1 while the server reports 0 for this user; the badge is expected
        // to settle at 0, opening the row must not take it to -1, and the next push must give 1 (0
        // → 0 → 1).
        new PreferencesHelper(RuntimeEnvironment.getApplication()).setInt("notificaciones", 1); // as counted while the app was up
        Activity home = Host.startApp();
        Host.until(() -> badge(home).equals("0"));
        row(openBell(home), 0).performClick();
        push(new RemoteMessage.Builder("app").addData("pw_msg", "1").addData("title", "Se restableció la luz").build());
        assertEquals("1", badge(home));
    }

    /**
     * Only these three preference keys are set; the tests rely on them alone to be treated as
     * signed in.
     */
    private static void signedIn(String user, String photo) {
        PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setBoolean(PreferencesHelper.LOGGED, true);
        prefs.setString(PreferencesHelper.ID_PPG, user);
        prefs.setString(PreferencesHelper.URL_PHOTO_USER, photo);
    }

    /** Taps the bell and waits for the list, which shows once the server has answered. */
    private static RecyclerView openBell(Activity home) throws Exception {
        home.findViewById(R.id.notBell).performClick();
        // getChildCount counts laid-out rows, so this holds only once the server's answer has been
        // bound and drawn.
        Host.until(() -> ((RecyclerView) home.findViewById(R.id.notificaciones)).getChildCount() > 0);
        return home.findViewById(R.id.notificaciones);
    }

    private static void push(RemoteMessage message) {
        // setupService creates a new NotificationService and runs its onCreate for every push.
        FirebaseMessagingService.deliverMessage(Robolectric.setupService(NotificationService.class), message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> posted() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String badge(Activity home) {
        return ((TextView) home.findViewById(R.id.notNumber)).getText().toString();
    }

    private static TextView row(RecyclerView list, int position) {
        // getChildAt indexes laid-out child views, which matches the adapter position only while
        // the list is not scrolled.
        return list.getChildAt(position).findViewById(R.id.description);
    }
}
