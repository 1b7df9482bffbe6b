/*
 * Walks Enlaces → Ponentes as a signed-in user: the internal list, the externos list in the same
 * RecyclerView, one speaker's detail, and that detail after the activity is re-created. name
 * returns an empty string while a row is not yet laid out, so the wait conditions can be checked
 * before the list fills without throwing. A second test loads the screen offline and expects its
 * content view still visible.
 */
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Enlaces → Ponentes: the internal list, the external list and one speaker's detail. */
@RunWith(RobolectricTestRunner.class)
public class PonentesJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void internalAndExternalSpeakersAndDetail() throws Exception {
        Activity home = Host.signInAndConfirm(Host.startApp(), "10002", "pintura2026");
        home.findViewById(R.id.navigation_enlaces).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.speakers_ponentes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.ponentes);
        // Both the count and the first name are checked, so the wait ends only once the internal
        // list is the one shown.
        Host.until(() -> list.getChildCount() == 2 && name(list, 0).equals("Rosa Gutiérrez"));
        assertEquals("Jorge Salas", name(list, 1));

        home.findViewById(R.id.externos).performClick();
        // The same RecyclerView object is reused for the external list; the wait ends when its
        // first row shows the external speaker's name.
        Host.until(() -> name(list, 0).equals("Diego Ferrer"));
        assertEquals("Laura Vidal", name(list, 1));

        // The detail opens inside the home activity, so its fields are read through
        // home.findViewById.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Diego Ferrer", text(home, R.id.nombre));
        assertEquals("Diseñador de interiores", text(home, R.id.puesto));
        assertEquals("Madrid", text(home, R.id.localidad));
        assertEquals("Diseñador invitado.", text(home, R.id.descripcion));

        // the system re-creates the screen (rotation): the same speaker comes back
        assertEquals("Diego Ferrer", text(Host.recreate(home), R.id.nombre));
    }

    @Test
    public void aFailedListEndsTheLoading() throws Exception {
        Activity home = Host.signInAndConfirm(Host.startApp(), "10002", "pintura2026");
        Host.openFromEnlacesOffline(home, R.id.speakers_ponentes);
        assertEquals(View.VISIBLE, home.findViewById(R.id.contentPonentes).getVisibility());
    }

    private static String name(RecyclerView list, int row) {
        // Returns "" rather than calling getChildAt past the laid-out rows, where it would give
        // null.
        return list.getChildCount() <= row ? "" : ((TextView) list.getChildAt(row).findViewById(R.id.nombre)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
