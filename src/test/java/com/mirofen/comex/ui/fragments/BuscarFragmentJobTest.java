/*
 * Runs the search tab against the backend. One query is paged to its second page, a new query
 * starts again at page 1 and pages up to exactly four matches, a row opens DetailPostActivity
 * whose like changes the reaction count it hands back, and a query with no matches empties the
 * list. search submits text through the keyboard's search action and waits for the list to show;
 * reactions reads the first row's count label.
 */
package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;
import com.mirofen.comex.ui.activity.DetailPostActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuscarFragmentJobTest {

    /**
     * Host.backend() runs once before this class's tests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void searchesPagesAndTakesBackTheDetailCounts() throws Exception {
        Activity home = Host.home("10001", "comex123");
        home.findViewById(R.id.navigation_buscar).performClick();
        Host.until(() -> home.findViewById(R.id.input_search) != null);
        EditText input = home.findViewById(R.id.input_search);
        RecyclerView posts = home.findViewById(R.id.posts);

        // a search scrolled to its second page; the next search starts again at page 1
        search(input, posts, "marta");
        // Scrolling to row 2 binds the last row of a 3-row first page, which asks for page 2; more
        // than 3 rows proves it arrived.
        posts.scrollToPosition(2);
        Host.until(() -> posts.getAdapter().getItemCount() > 3);

        search(input, posts, "con");
        // binding the last row asks for the next page: the 4th match
        posts.scrollToPosition(2);
        // Exactly 4 rows, 3 from page 1 plus one more match, shows that the rows of the earlier
        // query were not kept.
        Host.until(() -> posts.getAdapter().getItemCount() == 4);

        // the detail hands back its counts, which redraw the row
        posts.scrollToPosition(0);
        Host.until(() -> posts.getLayoutManager().findViewByPosition(0) != null);
        String before = reactions(posts);
        posts.getLayoutManager().findViewByPosition(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailPostActivity.class.getName(), open.getComponent().getClassName());
        // The detail runs as its own activity through Host.launch; its like changes the reaction
        // count it returns.
        Activity detail = Host.launch(open);
        detail.findViewById(R.id.like).performClick();
        detail.onBackPressed();
        // The detail's result code and intent are delivered back to home by hand, as the system
        // would on return.
        shadowOf(home).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // A missing numReactions extra reads as -1, which cannot match the row's label.
        String returned = String.valueOf(shadowOf(detail).getResultIntent().getIntExtra("numReactions", -1));
        Host.until(() -> returned.equals(reactions(posts)));
        // The returned count must differ from the label before the like, so the redraw is not
        // mistaken for an unchanged row.
        assertNotEquals(before, returned);

        search(input, posts, "sin coincidencias");
        // A query with no matches must leave the list empty.
        assertEquals(0, posts.getAdapter().getItemCount());
    }

    private static void search(EditText input, RecyclerView posts, String text) throws Exception {
        input.setText(text);
        // onEditorAction with IME_ACTION_SEARCH submits the text as the keyboard's search key
        // would; the wait ends once the list is visible.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.until(() -> posts.getVisibility() == View.VISIBLE);
    }

    private static String reactions(RecyclerView posts) {
        return ((TextView) posts.getLayoutManager().findViewByPosition(0).findViewById(R.id.reactions)).getText().toString();
    }
}
