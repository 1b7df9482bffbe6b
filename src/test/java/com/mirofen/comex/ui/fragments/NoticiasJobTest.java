/*
 * Drives the news feed end to end against the backend that Host.backend starts once for the class.
 * It signs in, reads a feed row's title and comment count, and opens that post's detail. It then
 * posts a comment and a reply there and hands the detail's result back to the home screen to check
 * the row's new count. The row and text helpers scroll a RecyclerView to a position and flush the
 * main looper before reading, so a view holder is bound when a TextView is read from it. A second
 * test expects the loading view to be hidden when the app starts offline.
 */
package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;
import com.mirofen.comex.ui.activity.DetailPostActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Noticias tab: a post of the feed opened in DetailPostActivity, commented, and back. */
@RunWith(RobolectricTestRunner.class)
public class NoticiasJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void feedToDetailToComment() throws Exception {
        Activity home = Host.home("10001", "comex123");

        RecyclerView feed = home.findViewById(R.id.noticias);
        Host.until(() -> feed.getAdapter().getItemCount() > 1);
        RecyclerView.ViewHolder row = row(feed, 1);
        assertEquals("Nueva línea de impermeabilizantes", text(row, R.id.title_noticia));
        // This count is the baseline for everything below: the new comment is expected at adapter
        // position comments (e.g. 3 existing comments put it at index 3), and the feed row should
        // end at comments + 2.
        int comments = Integer.parseInt(text(row, R.id.comments));
        row.itemView.findViewById(R.id.comments).performClick();

        // Robolectric only records the start-for-result here, so the test builds
        // DetailPostActivity itself from that recorded intent.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity detail = Robolectric.buildActivity(DetailPostActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.comentarios);
        Host.until(() -> list.getAdapter().getItemCount() == comments);

        ((EditText) detail.findViewById(R.id.et_comments)).setText("¿Hay catálogo?");
        detail.findViewById(R.id.btn_enviar).performClick();
        Host.until(() -> list.getAdapter().getItemCount() == comments + 1);
        list.scrollToPosition(comments);
        assertEquals("¿Hay catálogo?", text(row(list, comments), R.id.comentario));

        // "Responder" on a reply: one more indented reply of the same thread
        RecyclerView.ViewHolder reply = row(list, 1);
        reply.itemView.findViewById(R.id.Reply).performClick();
        ((EditText) reply.itemView.findViewById(R.id.et_comments_responder)).setText("Gracias por el dato");
        reply.itemView.findViewById(R.id.btn_responder).performClick();
        // The reply adds one item and is expected at position 2, right after the reply it answers
        // at position 1.
        Host.until(() -> list.getAdapter().getItemCount() == comments + 2);
        assertEquals("Gracias por el dato", text(row(list, 2), R.id.comentario));
        // A left margin of 150 is what marks the new row as an indented reply.
        assertEquals(150, ((RecyclerView.LayoutParams) row(list, 2).itemView.getLayoutParams()).leftMargin);

        detail.onBackPressed();
        // Robolectric does not route results by itself; receiveResult hands the detail's result
        // code and intent to the home activity, which is then expected to show comments + 2 on the
        // row.
        shadowOf(home).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(String.valueOf(comments + 2), text(row(feed, 1), R.id.comments));
    }

    @Test
    public void aFailedFeedEndsTheLoading() throws Exception {
        // The offline run comes only after a completed online sign-in, so the second startApp is
        // not starting from a fresh install.
        Host.signInAndConfirm(Host.startApp(), "10001", "comex123");
        Host.offline(() -> {
            Activity home = Host.startApp();
            Host.until(() -> home.findViewById(R.id.content_loading).getVisibility() == View.GONE);
        });
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The layout pass after scrollToPosition runs only when the main looper is idled; without
        // it findViewHolderForAdapterPosition can return null for a row not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
