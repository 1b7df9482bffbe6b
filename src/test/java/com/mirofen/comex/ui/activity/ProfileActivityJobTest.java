/*
 * Follows a signed-in user from the home popup into their profile. Posts load page by page, a stop
 * and restart reloads from the first page without showing any post twice, and a row's reactions
 * open ReactionsActivity with the post's id. The composer is then exercised: a gallery image
 * resolved through a cursor registered on the content resolver, dropped with Cancelar so the text
 * post goes out without it, and a second pick followed by the camera option, which must request
 * permissions and not start a capture.
 */
package com.mirofen.comex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityJobTest {

    /**
     * Host.backend() runs once before this class's tests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void showsMyPostsPageByPageAndWhoReacted() throws Exception {
        HomeActivity home = (HomeActivity) Host.home("10003", "marta");
        home.findViewById(R.id.profile).performClick();
        home.getPopup().getContentView().findViewById(R.id.perfil).performClick();
        // The profile was started from the popup; its started intent is fed to a controller held
        // by the test so that its lifecycle can be driven below.
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        Activity profile = controller.get();
        RecyclerView posts = profile.findViewById(R.id.posts);
        // At least 3 rows means the first page has loaded; the next page is then detected by the
        // count growing past 3.
        Host.until(() -> posts.getAdapter().getItemCount() >= 3);
        assertEquals("Marta Ríos León", ((TextView) profile.findViewById(R.id.name)).getText().toString());

        // binding the last row asks for the next page of her posts
        posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
        // Scrolling to the last row binds it, which asks for the next page; a count above 3 proves
        // it arrived.
        Host.until(() -> posts.getAdapter().getItemCount() > 3);

        // leaving and coming back reloads from page 1, so no post shows twice
        int all = posts.getAdapter().getItemCount();
        // A full pause, stop, restart, start and resume cycle, after which the list reloads from
        // page 1.
        controller.pause().stop().restart().start().resume();
        // Waiting for the refresh to end makes the counts below reflect the reloaded list.
        Host.until(() -> !((SwipeRefreshLayout) profile.findViewById(R.id.swiperefresh)).isRefreshing());
        posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
        // After the reload the list is scrolled to the end again until it is back to the earlier
        // size; the equality then rules out duplicates, so if 6 rows were shown before the restart
        // there must again be 6 and not 9.
        Host.until(() -> posts.getAdapter().getItemCount() >= all);
        assertEquals(all, posts.getAdapter().getItemCount());

        posts.scrollToPosition(0);
        Host.until(() -> posts.getLayoutManager().findViewByPosition(0) != null);
        posts.getLayoutManager().findViewByPosition(0).findViewById(R.id.reactions).performClick();
        Intent who = shadowOf(profile).getNextStartedActivity();
        assertEquals(ReactionsActivity.class.getName(), who.getComponent().getClassName());
        // The reactions screen must receive a positive post id under ProfileActivity.ID_POST.
        assertTrue(who.getIntExtra(ProfileActivity.ID_POST, 0) > 0);

        // a photo picked from the gallery, then Cancelar: the text post goes without it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.findViewById(R.id.btn_select_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_pick_picture).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        File png = new File(profile.getFilesDir(), "foto.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery answers with a content Uri; the RoboCursor registered for it returns the
        // PNG's path in the MediaStore DATA column, so resolving the Uri to a file finds the real
        // file.
        Uri picked = Uri.parse("content://gallery/images/1");
        RoboCursor gallery = new RoboCursor();
        gallery.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        gallery.setResults(new Object[][]{{png.getPath()}});
        shadowOf(profile.getContentResolver()).setCursor(picked, gallery);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The preview must be visible as soon as the result is received.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.image_preview).getVisibility());
        // Idling before Cancelar lets ButterKnife accept the next click.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after an idle
        profile.findViewById(R.id.btn_cancelar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) profile.findViewById(R.id.comentarios)).setText("Publicación sin foto");
        profile.findViewById(R.id.btn_add_post).performClick();
        Host.until(() -> {
            posts.scrollToPosition(0);
            View top = posts.getLayoutManager().findViewByPosition(0);
            return top != null && ((TextView) top.findViewById(R.id.content_noticia)).getText().toString().equals("Publicación sin foto");
        });
        // The new top post must show no image, proving the photo was dropped.
        assertEquals(View.GONE, posts.getLayoutManager().findViewByPosition(0).findViewById(R.id.image_post).getVisibility());

        // the photo picked again, then the camera while its permission is missing: the permission is
        // asked for, no capture is started over the photo
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(profile.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(profile.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The same pick request is answered again so a photo is selected before the camera option
        // is chosen.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        profile.findViewById(R.id.btn_select_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_take_picture).performClick();
        // The next request started for result must be the system permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());
    }
}
