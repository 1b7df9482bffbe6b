package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.mirofen.comex.Host;
import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.utils.DialogQRMessage;
import com.mirofen.comex.utils.DialogQROverlay;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Enlaces → Talleres: QR check-in of a workshop, then (after signing in again) rating it. */
@RunWith(RobolectricTestRunner.class)
public class TalleresJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void checkInThenRateAfterSigningInAgain() throws Exception {
        Activity home = openTalleres(Host.startApp());
        // first visit after login: the QR overlay, closed by "Cerrar"
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay instanceof DialogQROverlay);
        overlay.findViewById(R.id.lblCerrar).performClick();

        // "Ver más" on the first day adds its next page under the first one
        RecyclerView day = home.findViewById(R.id.talleres);
        day.getChildAt(day.getChildCount() - 1).findViewById(R.id.verMas).performClick();
        Host.until(() -> day.getAdapter().getItemCount() == 3);
        assertEquals("Colorimetría básica", ((TextView) day.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // "Escanear QR": the scanner answers with the workshop's code, as after the user scanned it
        scan(home, "{\"idTaller\": 101}");
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof DialogQRMessage && done.isShowing());
        assertEquals("¡Registro exitoso!", ((TextView) done.findViewById(R.id.lblMensajeCheckin)).getText().toString());
        done.findViewById(R.id.btnCloseMessage).performClick();
        // "Calificar" on the checked-in workshop, not on the next day's (its recycled row)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, day.getChildAt(0).findViewById(R.id.labelCalificar).getVisibility());
        home.findViewById(R.id.day2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Acabados decorativos", ((TextView) day.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, day.getChildAt(0).findViewById(R.id.labelCalificar).getVisibility());

        // sign out and in again: the check-in comes back from the server, not yet rated
        home.findViewById(R.id.profile).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.cerrar_sesion).performClick();
        Activity again = openTalleres(Host.follow(home));
        ShadowDialog.getLatestDialog().findViewById(R.id.lblCerrar).performClick();
        assertEquals(Collections.singletonList("101"), PreferencesHelper.getArrayPrefs("Talleres", again));
        View row = ((RecyclerView) again.findViewById(R.id.talleres)).getChildAt(0);
        assertEquals("Colorimetría básica", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.labelCalificar).getVisibility());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RatingBar) again.findViewById(R.id.estrellas)).setRating(4);
        ((TextView) again.findViewById(R.id.comentarios)).setText("Muy práctico");
        again.findViewById(R.id.btnEnviar).performClick();
        Host.until(() -> again.findViewById(R.id.vistaCalificar).getVisibility() == View.GONE);
        assertEquals("¡Gracias por calificar el taller!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(Collections.singletonList("101"), PreferencesHelper.getArrayPrefs("talleresCalificados", again));
    }

    @Test
    public void aFailedListEndsTheLoading() throws Exception {
        Activity home = Host.signInAndConfirm(Host.startApp(), "10003", "marta");
        Host.openFromEnlacesOffline(home, R.id.text);
        assertEquals(View.VISIBLE, home.findViewById(R.id.contentTalleres).getVisibility());
    }

    /**
     * A code that names a workshop but is not its JSON is refused; a later day's workshop opened and
     * left keeps that day shown and marked, and its detail comes back when the system re-creates
     * the screen (rotation).
     */
    @Test
    public void aLaterDayAndItsWorkshopAcrossBackAndRecreation() throws Exception {
        Activity home = openTalleres(Host.startApp());
        ShadowDialog.getLatestDialog().findViewById(R.id.lblCerrar).performClick();
        scan(home, "idTaller 101");
        assertEquals("El código QR no es válido",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lblMensajeCheckin)).getText().toString());

        home.findViewById(R.id.day4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) home.findViewById(R.id.talleres)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.onBackPressed();
        Host.until(() -> home.findViewById(R.id.contentTalleres).getVisibility() == View.VISIBLE
                && ((RecyclerView) home.findViewById(R.id.talleres)).getChildCount() > 0);
        View row = ((RecyclerView) home.findViewById(R.id.talleres)).getChildAt(0);
        assertEquals("Impermeabilización", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.da4_sele).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.da1_sele).getVisibility());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Impermeabilización", ((TextView) Host.recreate(home).findViewById(R.id.title)).getText().toString());
    }

    /** Scans {@code text}: the scanner answers with it, as after the user scanned a code showing it. */
    private static void scan(Activity home, String text) {
        home.findViewById(R.id.qr_img).performClick();
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).getNextStartedActivity();
        scan.putExtra(QrCodeActivity.EXTRA_SCANNED_TEXT, text);
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class, scan).setup().get();
        shadowOf(home).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Signs in as Marta, confirms her data, and opens Enlaces → Talleres with its first page. */
    private static Activity openTalleres(Activity login) throws Exception {
        Activity home = Host.signInAndConfirm(login, "10003", "marta");
        home.findViewById(R.id.navigation_enlaces).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.text).performClick();
        Host.until(() -> ((RecyclerView) home.findViewById(R.id.talleres)).getChildCount() > 0);
        return home;
    }
}
