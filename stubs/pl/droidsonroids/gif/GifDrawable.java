// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif; the served AAR runs on
// native code for Android ABIs only): a GIF resource shown as its first frame, decoded with
// BitmapFactory. No animation.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        try (InputStream in = res.openRawResource(id)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode resource " + res.getResourceName(id));
            }
            return bitmap;
        }
    }
}
