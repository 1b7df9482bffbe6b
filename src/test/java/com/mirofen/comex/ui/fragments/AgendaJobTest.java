package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Enlaces → Agenda: "Calificar" on the events not rated yet; a later day's event without a speaker,
 * back to that day, and the event after a rotation.
 */
@RunWith(RobolectricTestRunner.class)
public class AgendaJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void onlyRatedEventsHideCalificar() throws Exception {
        Activity home = Host.home("10001", "comex123");
        // "Bienvenida" rated before (AgendaDetalleFragment keeps the rated ids)
        PreferencesHelper.setArrayPrefs("eventosCalificados", Collections.singletonList("1"), home);
        home.findViewById(R.id.navigation_enlaces).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.agenda).performClick();
        Host.until(() -> home.findViewById(R.id.events) instanceof RecyclerView && ((RecyclerView) home.findViewById(R.id.events)).getChildCount() > 1);
        RecyclerView events = home.findViewById(R.id.events);
        assertEquals(View.GONE, events.getChildAt(0).findViewById(R.id.labelCalificar).getVisibility());
        assertEquals(View.VISIBLE, events.getChildAt(1).findViewById(R.id.labelCalificar).getVisibility());

        // the next day's event, not rated, on the recycled first row
        home.findViewById(R.id.day2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Resultados del año", ((TextView) events.getChildAt(0).findViewById(R.id.event)).getText().toString());
        assertEquals(View.VISIBLE, events.getChildAt(0).findViewById(R.id.labelCalificar).getVisibility());
    }

    @Test
    public void aLaterDaysEventAcrossBackAndRecreation() throws Exception {
        Activity home = Host.signInAndConfirm(Host.startApp(), "10001", "comex123");
        home.findViewById(R.id.navigation_enlaces).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.aldea).performClick();
        Host.until(() -> ((ViewFlipper) home.findViewById(R.id.viewFlipper)).getDisplayedChild() == 1);
        home.findViewById(R.id.agenda).performClick();
        Host.until(() -> home.findViewById(R.id.events) != null && ((RecyclerView) home.findViewById(R.id.events)).getChildCount() > 0);

        // the last day's closing dinner has no speaker: its detail shows without the speaker block
        home.findViewById(R.id.day4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) home.findViewById(R.id.events)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cena de clausura", text(home, R.id.title));
        assertEquals("8:00 p.m. - 11:00 p.m.", text(home, R.id.hour));
        assertEquals(View.GONE, home.findViewById(R.id.jobSpeaker).getVisibility());

        // back: the agenda is on that day, marked, and its events carry that day's date
        home.onBackPressed();
        Host.until(() -> home.findViewById(R.id.contentAgenda).getVisibility() == View.VISIBLE
                && ((RecyclerView) home.findViewById(R.id.events)).getChildCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.da4_sele).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.da1_sele).getVisibility());
        ((RecyclerView) home.findViewById(R.id.events)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AgendaDetalleFragment detail = (AgendaDetalleFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        assertEquals("05 Mar", detail.getEvento().getDate());

        // the system re-creates the screen (rotation): the same event comes back
        assertEquals("Cena de clausura", text(Host.recreate(home), R.id.title));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
