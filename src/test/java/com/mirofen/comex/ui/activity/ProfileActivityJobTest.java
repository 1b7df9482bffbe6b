package com.mirofen.comex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void showsMyPostsPageByPageAndWhoReacted() throws Exception {
        HomeActivity home = (HomeActivity) Host.home("10003", "marta");
        home.findViewById(R.id.profile).performClick();
        home.getPopup().getContentView().findViewById(R.id.perfil).performClick();
        Activity profile = Host.launch(shadowOf(home).getNextStartedActivity());
        RecyclerView posts = profile.findViewById(R.id.posts);
        Host.until(() -> posts.getAdapter().getItemCount() >= 3);
        assertEquals("Marta Ríos León", ((TextView) profile.findViewById(R.id.name)).getText().toString());

        // binding the last row asks for the next page of her posts
        posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
        Host.until(() -> posts.getAdapter().getItemCount() > 3);

        posts.scrollToPosition(0);
        Host.until(() -> posts.getLayoutManager().findViewByPosition(0) != null);
        posts.getLayoutManager().findViewByPosition(0).findViewById(R.id.reactions).performClick();
        Intent who = shadowOf(profile).getNextStartedActivity();
        assertEquals(ReactionsActivity.class.getName(), who.getComponent().getClassName());
        assertTrue(who.getIntExtra(ProfileActivity.ID_POST, 0) > 0);
    }
}
