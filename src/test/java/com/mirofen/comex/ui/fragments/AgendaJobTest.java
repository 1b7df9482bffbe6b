package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Enlaces → Agenda: each day's events, "Calificar" on those not rated yet. */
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
}
