/*
 * Covers the tips screen two ways. In the first test, Enlaces → aldea flips the ViewFlipper to its
 * second child, the tips entry opens a list of three, and tapping the second tip shows
 * TipsDetalleFragment in fragmentContainer with the same name, also after re-creation. In the
 * second test, TipsActivity is started from its own intent and the home menu item is expected to
 * finish it.
 */
package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;
import com.mirofen.comex.ui.activity.TipsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsFragmentJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void listsTipsAndOpensOne() throws Exception {
        Activity home = Host.home("10001", "comex123");
        home.findViewById(R.id.navigation_enlaces).performClick();
        Host.until(() -> home.findViewById(R.id.aldea) != null);
        home.findViewById(R.id.aldea).performClick();
        Host.until(() -> ((ViewFlipper) home.findViewById(R.id.viewFlipper)).getDisplayedChild() == 1);
        home.findViewById(R.id.tips).performClick();
        // R.id.tips first finds the entry that was just tapped; the wait lasts until the same id
        // resolves to the list.
        Host.until(() -> home.findViewById(R.id.tips) instanceof RecyclerView);
        RecyclerView tips = home.findViewById(R.id.tips);
        // findViewByPosition returns null until the list has been laid out, so the wait needs both
        // the count of 3 and a bound second row.
        Host.until(() -> tips.getAdapter().getItemCount() == 3 && tips.getLayoutManager().findViewByPosition(1) != null);

        // The name is read from the list before the tap, so the detail is compared with whatever
        // the server returned rather than a fixed text.
        String name = ((TextView) tips.getLayoutManager().findViewByPosition(1).findViewById(R.id.tipName)).getText().toString();
        tips.getLayoutManager().findViewByPosition(1).performClick();
        Host.until(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof TipsDetalleFragment);
        assertEquals(name, ((TextView) home.findViewById(R.id.nameTip)).getText().toString());

        // the system re-creates the screen (rotation): the same tip comes back
        assertEquals(name, ((TextView) Host.recreate(home).findViewById(R.id.nameTip)).getText().toString());
    }

    @Test
    public void tipsActivityOpensByItsIntentAndGoesBackUp() throws Exception {
        Activity tips = Host.launch(new Intent(RuntimeEnvironment.getApplication(), TipsActivity.class));
        // android.R.id.home is the item a toolbar's up button sends.
        shadowOf(tips).clickMenuItem(android.R.id.home);
        assertTrue(tips.isFinishing());
    }
}
