/*
 * Exercises the Comunidad composer. textPostWithATag types "@Lu" and then "i", waits for the tag
 * pop-up to settle, picks the offered user, and checks that the name is inserted as one bold span,
 * that the post reads through and that the tagged user's notifications show type 5.
 * mediaFromAProvider registers the Media provider under the authority comex.test.media, picks
 * items that have no file path so that nothing is attached, then a real video file that is
 * processed before posting, and checks that the listed posts hold the text but not the original
 * file's name. pick drives the attach dialog, offered finds the pop-up row among the window roots,
 * and post calls the backend's JSON endpoints directly.
 */
package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Comunidad tab: a text post tagging a person picked from the offered users; media picked from a provider. */
@RunWith(RobolectricTestRunner.class)
public class ComunidadJobTest {

    /**
     * Host.backend() runs once before this class's tests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void textPostWithATag() throws Exception {
        Activity home = Host.home("10001", "comex123");
        home.findViewById(R.id.navigation_comunidad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView feed = home.findViewById(R.id.noticias);
        Host.until(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);

        EditText composer = home.findViewById(R.id.comentarios);
        composer.setText("Gracias ");
        // The cursor is placed at the end so "@Lu" is appended after the text as if typed.
        composer.setSelection(composer.length());
        composer.getText().append("@Lu");
        // Wait until a tag pop-up shows a row for "@Lu".
        Host.until(() -> offered() != null);
        // the next keystroke's pop-up takes the place of this one
        composer.getText().append("i");
        // The extra keystroke replaces the pop-up; waiting at least 500 ms as well as for a shown
        // row keeps the test from reading a row of the "@Lu" pop-up.
        long settled = System.currentTimeMillis() + 500;
        Host.until(() -> offered() != null && System.currentTimeMillis() > settled);
        assertEquals("Luis Méndez Cano", ((TextView) offered().findViewById(R.id.name)).getText().toString());
        offered().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the user must close the pop-up.
        assertNull(offered());

        // Exactly one StyleSpan, bold, must cover exactly the inserted full name.
        StyleSpan[] bold = composer.getText().getSpans(0, composer.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("Luis Méndez Cano", composer.getText().subSequence(
                composer.getText().getSpanStart(bold[0]), composer.getText().getSpanEnd(bold[0])).toString());

        composer.getText().append(" por la ayuda");
        home.findViewById(R.id.btn_add_post).performClick();
        Host.until(() -> {
            feed.scrollToPosition(0);
            RecyclerView.ViewHolder top = feed.findViewHolderForAdapterPosition(0);
            // The posted text must read "Gracias Luis Méndez Cano por la ayuda", with the typed
            // "@Lui" replaced by the full name.
            return top != null && ((TextView) top.itemView.findViewById(R.id.content_noticia)).getText()
                    .toString().equals("Gracias Luis Méndez Cano por la ayuda");
        });
        // the tagged person (10002) was sent by id: the stand-in tells them (type 5)
        assertTrue(post("JsonServices/ListNotifications", "{\"pag\":1,\"id_ppg_autor\":\"10002\"}").contains("\"type\":5"));
    }

    @Test
    public void mediaFromAProvider() throws Exception {
        Activity home = Host.home("10001", "comex123");
        home.findViewById(R.id.navigation_comunidad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers the Media provider under comex.test.media, so the content Uris built by pick
        // resolve to it.
        Robolectric.setupContentProvider(Media.class, "comex.test.media");

        // a video and a picture that have no file path, and the picture can't be read: nothing attached
        pick(home, R.id.label_pick_video, "video/sin-ruta");
        pick(home, R.id.label_pick_picture, "picture/sin-ruta");
        assertEquals(View.GONE, home.findViewById(R.id.btn_cancelar).getVisibility());

        // a video posted while it is still being processed waits for it: the processed copy is sent
        File original = File.createTempFile("original", ".mp4");
        original.deleteOnExit();
        // A 4096-byte file of zeros with an .mp4 suffix is enough to count as a file for the
        // provider.
        Files.write(original.toPath(), new byte[4096]);
        // The item is "video" followed by the absolute path, so for a temp file at
        // /tmp/original1.mp4 the Uri path "/video/tmp/original1.mp4" resolves back to
        // "/tmp/original1.mp4" and the DATA column is kept.
        pick(home, R.id.label_pick_video, "video" + original.getPath());
        // The latest dialog right after picking the video is the processing dialog.
        Dialog processing = ShadowDialog.getLatestDialog();
        EditText composer = home.findViewById(R.id.comentarios);
        composer.setText("Video del taller");
        // The first press comes while the processing dialog is still up; after it closes the post
        // is pressed again, and the emptied composer marks the post as sent.
        home.findViewById(R.id.btn_add_post).performClick();
        Host.until(() -> !processing.isShowing());
        home.findViewById(R.id.btn_add_post).performClick();
        Host.until(() -> composer.length() == 0);
        // The posts are listed straight from the backend: the text must be there and the original
        // file's name must not, so the processed copy was sent.
        String posts = post("JsonPost/ListPosts", "{\"pag\":1,\"tipo\":\"C\",\"id_ppg\":\"10001\"}");
        assertTrue(posts.contains("Video del taller"));
        assertFalse(posts.contains(original.getName()));
    }

    /** Picks content://comex.test.media/{item} through the composer's attach dialog. */
    private static void pick(Activity home, int choice, String item) {
        // The attach button opens the choice dialog; after an idle the chosen label starts a
        // picker request for result.
        home.findViewById(R.id.btn_select_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://comex.test.media/" + item);
        // The picker's own intent is answered with a content Uri under the Media provider's
        // authority.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** A documents-style provider: only an item naming a file (video/{path}) has a file path; none opens. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Takes the Uri path from its second slash, dropping the first segment, so
            // "/picture/sin-ruta" becomes the file "/sin-ruta".
            File file = new File(uri.getPath().substring(uri.getPath().indexOf('/', 1)));
            List<String> columns = new ArrayList<>(Arrays.asList(projection));
            // DATA is kept in the cursor only when the path names an existing regular file.
            if (!file.isFile()) columns.remove(MediaStore.MediaColumns.DATA);
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            // Adding by column name skips columns the cursor lacks, so the row builds with or
            // without DATA or SIZE; File.length gives 0 for a missing file.
            cursor.newRow().add(MediaStore.MediaColumns.DATA, file.getPath()).add(OpenableColumns.SIZE, file.length());
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opening always fails, so no item's content can be read.
            throw new FileNotFoundException(uri.toString());
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A row of the TagPopUp list, shown in a popup window over the composer. */
    private static View offered() {
        // Walks every window root and returns the parent of the first visible name view inside a
        // PopupDecorView root, or null when no such pop-up is shown.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            View user = root.findViewById(R.id.name);
            if (root.getClass().getName().contains("PopupDecorView") && user != null && user.isShown()) {
                return (View) user.getParent();
            }
        }
        return null;
    }

    private static String post(String path, String json) throws Exception {
        // Sends a POST to the backend's base URL plus path with a UTF-8 JSON body; setDoOutput
        // makes it a POST and the whole response is read as UTF-8, while an error status makes
        // getInputStream throw.
        HttpURLConnection c = (HttpURLConnection) new URL(Host.backend().getBaseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
