/*
 * Covers the Enlaces → Circulares list and its detail. The first test fails the next page while
 * offline and recovers through the snackbar's Reintentar, which reloads page 1 in place; it then
 * pages on, toggles a like that survives leaving and reopening the list, and adds a comment in the
 * detail. The second test checks that a blank comment and a failed offline list each end with the
 * loading indicator hidden. openCirculares waits until the 3-row first page is laid out with
 * loading hidden, fragment reads whatever fills fragmentContainer, and likes parses a row's
 * reaction label.
 */
package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircularesFragmentJobTest {

    /**
     * Host.backend() runs once before this class's tests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void listsLikesAndComments() throws Exception {
        Activity home = Host.home("10001", "comex123");
        home.findViewById(R.id.navigation_enlaces).performClick();
        Host.until(() -> home.findViewById(R.id.circulares) != null);
        RecyclerView list = openCirculares(home);

        // the next page fails (the server is down); "Reintentar" starts again at the first page,
        // in place of the one shown
        Host.offline(() -> {
            list.getLayoutManager().findViewByPosition(2).findViewById(R.id.verMas).performClick();
            Host.until(() -> home.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        });
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Host.until(() -> home.findViewById(R.id.contentCirculares).getVisibility() == View.VISIBLE
                && list.getLayoutManager().findViewByPosition(2) != null);
        // Exactly 3 rows after the retry means page 1 replaced the shown list and was not appended
        // to it.
        assertEquals(3, list.getAdapter().getItemCount());

        // "Ver más" on the last row loads the next page
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.verMas).performClick();
        Host.until(() -> list.getAdapter().getItemCount() > 3);

        // the like toggles, and the stand-in's next list says so
        int likes = likes(list, 1);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.reactions).performClick();
        Host.until(() -> likes(list, 1) != likes);
        int toggled = likes(list, 1);
        home.onBackPressed();
        Host.until(() -> fragment(home) instanceof EnlacesFragment && home.findViewById(R.id.circulares) != null);
        RecyclerView again = openCirculares(home);
        // Reopening the list loads it again, so the same toggled count shows the backend kept the
        // change.
        assertEquals(toggled, likes(again, 1));

        // the detail shows the comments, and a new one comes back
        again.getLayoutManager().findViewByPosition(0).performClick();
        Host.until(() -> fragment(home) instanceof CircularesDetalleFragment);
        RecyclerView comments = home.findViewById(R.id.comentariosRecyclerView);
        Host.until(() -> comments.getAdapter().getItemCount() > 0);
        int count = comments.getAdapter().getItemCount();
        ((EditText) home.findViewById(R.id.comentario)).setText("Enterado, gracias");
        home.findViewById(R.id.btnEnviar).performClick();
        // The count must grow by exactly one, then the new row at index count must be laid out
        // before its text is read.
        Host.until(() -> comments.getAdapter().getItemCount() == count + 1);
        Host.until(() -> comments.getLayoutManager().findViewByPosition(count) != null);
        assertEquals("Enterado, gracias", ((TextView) comments.getLayoutManager().findViewByPosition(count).findViewById(R.id.comment)).getText().toString());
    }

    @Test
    public void aRefusedCommentOrAFailedListEndsTheLoading() throws Exception {
        // Host.home signs user 10001 in before the list is opened.
        Activity home = Host.home("10001", "comex123");
        home.findViewById(R.id.navigation_enlaces).performClick();
        Host.until(() -> home.findViewById(R.id.circulares) != null);
        openCirculares(home).getLayoutManager().findViewByPosition(0).performClick();
        Host.until(() -> fragment(home) instanceof CircularesDetalleFragment);
        RecyclerView comments = home.findViewById(R.id.comentariosRecyclerView);
        Host.until(() -> comments.getAdapter().getItemCount() > 0);
        // a comment of spaces only: the stand-in refuses it
        ((EditText) home.findViewById(R.id.comentario)).setText("   ");
        home.findViewById(R.id.btnEnviar).performClick();
        Host.until(() -> home.findViewById(R.id.loading).getVisibility() != View.VISIBLE);

        // Two back presses leave the detail and then the list, returning to Enlaces.
        home.onBackPressed();
        home.onBackPressed();
        Host.until(() -> fragment(home) instanceof EnlacesFragment && home.findViewById(R.id.circulares) != null);
        // Host.openFromEnlacesOffline opens Circulares with the backend unreachable; the content
        // area must still be visible afterwards.
        Host.openFromEnlacesOffline(home, R.id.circulares);
        assertEquals(View.VISIBLE, home.findViewById(R.id.contentCirculares).getVisibility());
    }

    private static RecyclerView openCirculares(Activity home) throws Exception {
        home.findViewById(R.id.circulares).performClick();
        Host.until(() -> fragment(home) instanceof CircularesFragment && home.findViewById(R.id.circulares) instanceof RecyclerView);
        RecyclerView list = home.findViewById(R.id.circulares);
        // The first page must hold exactly 3 rows, its third row laid out and the loading view
        // hidden before the list is returned.
        Host.until(() -> list.getAdapter().getItemCount() == 3 && list.getLayoutManager().findViewByPosition(2) != null
                && home.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        return list;
    }

    private static Object fragment(Activity home) {
        // The current occupant of fragmentContainer, or null when it is empty.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static int likes(RecyclerView list, int position) {
        // The reaction label must hold a plain integer, or Integer.parseInt throws.
        return Integer.parseInt(((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.reactions)).getText().toString());
    }
}
