package com.mirofen.comex.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Comunidad tab: a text post tagging a person picked from the offered users. */
@RunWith(RobolectricTestRunner.class)
public class ComunidadJobTest {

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
        composer.setSelection(composer.length());
        composer.getText().append("@Lu");
        Host.until(() -> offered() != null);
        // the next keystroke's pop-up takes the place of this one
        composer.getText().append("i");
        long settled = System.currentTimeMillis() + 500;
        Host.until(() -> offered() != null && System.currentTimeMillis() > settled);
        assertEquals("Luis Méndez Cano", ((TextView) offered().findViewById(R.id.name)).getText().toString());
        offered().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(offered());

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
            return top != null && ((TextView) top.itemView.findViewById(R.id.content_noticia)).getText()
                    .toString().equals("Gracias Luis Méndez Cano por la ayuda");
        });
        // the tagged person (10002) was sent by id: the stand-in tells them (type 5)
        assertTrue(post("JsonServices/ListNotifications", "{\"pag\":1,\"id_ppg_autor\":\"10002\"}").contains("\"type\":5"));
    }

    /** A row of the TagPopUp list, shown in a popup window over the composer. */
    private static View offered() {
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
        HttpURLConnection c = (HttpURLConnection) new URL(Host.backend().getBaseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
