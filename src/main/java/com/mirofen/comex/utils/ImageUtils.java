package com.mirofen.comex.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Helpers for the pictures and videos a user attaches to a post.
 */
public class ImageUtils {

    /**
     * A new empty JPEG file in the public Pictures folder, for the camera or a copied image.
     */
    public static File createPictureFile() throws IOException {
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.mkdirs() && !storageDir.isDirectory()) {
            throw new IOException("Cannot create " + storageDir);
        }
        // The name holds the time as HH:mm; ':' is not allowed on every storage.
        String prefix = StringUtils.getSimpleImageFileName().replace(":", "") + "_";
        return File.createTempFile(prefix, ".jpg", storageDir);
    }

    /**
     * The size in bytes of the video at uri (callers compare it with the 500 MB limit), 0 when it
     * can't be read.
     */
    public static long getVideoDuration(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            return descriptor != null ? descriptor.getStatSize() : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * A frame of the video at uri to preview it, or null when none can be taken.
     */
    public static Bitmap getThumbnailPathForLocalFile(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    /**
     * Decodes the image at uri.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (descriptor == null) {
                throw new FileNotFoundException(uri.toString());
            }
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            return bitmap;
        }
    }

    /**
     * Asks the media scanner to add the file at path to the gallery.
     */
    public static void addPictureToGallery(Context context, String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(mediaScanIntent);
    }
}
