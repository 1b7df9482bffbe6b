// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper,
// not served): shows an image loaded from a Uri in the background, with a crop window (drawn as
// a frame, darkening the rest) that starts inset by 10% of the image on each side and can be
// dragged with a finger. getCroppedImage cuts that window out of the full-size image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends FrameLayout {
    private static final float INITIAL_PADDING = 0.1f;

    private final ImageView imageView;
    private Bitmap bitmap;
    /** The crop window, in the bitmap's pixels. */
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        shadePaint.setColor(Color.argb(0x80, 0, 0, 0));
        setWillNotDraw(false);
    }

    /** Loads the image on a background thread and shows it when decoded. */
    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext();
        new Thread(() -> {
            Bitmap decoded = null;
            // The whole image is decoded at full size, as stored; the library samples large images
            // down and turns them by their EXIF orientation, which this stub does not.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.w("CropImageView", "cannot load " + uri, e);
            }
            final Bitmap result = decoded;
            new Handler(Looper.getMainLooper()).post(() -> setImageBitmap(result));
        }, "CropImageView-load").start();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        if (bitmap != null) {
            float dx = bitmap.getWidth() * INITIAL_PADDING;
            float dy = bitmap.getHeight() * INITIAL_PADDING;
            cropRect.set(dx, dy, bitmap.getWidth() - dx, bitmap.getHeight() - dy);
        } else {
            cropRect.setEmpty();
        }
        invalidate();
    }

    /**
     * The crop window's pixels, scaled down (keeping the aspect ratio) to fit within reqWidth x
     * reqHeight when larger; null while no image is loaded.
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        if (bitmap == null) {
            return null;
        }
        Rect rect = new Rect();
        cropRect.round(rect);
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || rect.isEmpty()) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        float scale = Math.min(1f, Math.min(reqWidth / (float) rect.width(), reqHeight / (float) rect.height()));
        if (scale < 1f) {
            int width = Math.max(1, Math.round(rect.width() * scale));
            int height = Math.max(1, Math.round(rect.height() * scale));
            cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        return cropped;
    }

    /** The bitmap-to-view matrix of the FIT_CENTER image. */
    private Matrix imageMatrix() {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF window = new RectF();
        imageMatrix().mapRect(window, cropRect);
        canvas.drawRect(0, 0, getWidth(), window.top, shadePaint);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, shadePaint);
        canvas.drawRect(window, framePaint);
    }

    /** Dragging moves the crop window, kept inside the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Any drag only moves the whole window; unlike the library, whose crop overlay also lets
        // corners and edges be pulled to resize it, this stub never changes the window's size.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                Matrix inverse = new Matrix();
                imageMatrix().invert(inverse);
                float[] delta = {event.getX() - lastX, event.getY() - lastY};
                inverse.mapVectors(delta);
                float dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, delta[0]));
                float dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, delta[1]));
                cropRect.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
