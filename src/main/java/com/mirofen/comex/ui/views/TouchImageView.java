/*
 * One Matrix holds the drawable-to-view transform. fitImage resets it to a centred fit whenever
 * the drawable or the view size changes. Pinches post a scale around their focus point and
 * one-finger moves post a translation, each followed by keepInBounds. The scale field mirrors the
 * zoom, so panning needs a scale above 1 and a release at 1 counts as a click.
 */
package com.mirofen.comex.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for full-screen images: the image starts fitted to the view, pinching zooms it (up to
 * MAX_SCALE times the fitted size) and one finger pans it while zoomed. The image is kept on
 * screen.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private Matrix matrix;
    private ScaleGestureDetector scaleDetector;
    /** Zoom relative to the fitted image, 1 to MAX_SCALE. */
    private float scale = 1f;
    /**
     * Last finger position, the origin of the next pan step.
     */
    private float lastX;
    private float lastY;
    /**
     * False after the finger count changes, so the first move afterwards only resets lastX and
     * lastY instead of jumping by the distance to the remaining finger.
     */
    private boolean dragging;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        matrix = new Matrix();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the total zoom and applies only the remaining ratio: at scale 3, a factor
                // of 2 gives 6, which is clamped to 4, so the matrix is scaled by 4/3.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                scale = newScale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInBounds();
                return true;
            }
        });
        setScaleType(ScaleType.MATRIX);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Scales the image to fit the view, centred, and resets the zoom.
     */
    private void fitImage() {
        // setImageDrawable runs from the super constructor, before init.
        if (matrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // Waits for a laid-out view and a drawable with a real size; a drawable with no intrinsic
        // size reports -1.
        if (drawable == null || width == 0 || height == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // For a 1080x1920 view and a 2000x1000 image, fit is min(0.54, 1.92) = 0.54, which gives
        // 1080x540 moved down by (1920 - 540) / 2 = 690.
        float fit = Math.min(width / dw, height / dh);
        matrix.setScale(fit, fit);
        matrix.postTranslate((width - dw * fit) / 2f, (height - dh * fit) / 2f);
        scale = 1f;
        setImageMatrix(matrix);
    }

    /**
     * Centres the image on an axis where it is smaller than the view, otherwise leaves no empty
     * border on that axis.
     */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        matrix.postTranslate(correction(rect.left, rect.right, getWidth()),
                correction(rect.top, rect.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float correction(float start, float end, int size) {
        // Fits on this axis, so it is moved to the centred offset: with size 1080, the span
        // 100..1180 moves by -100.
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        // Larger than the view, so a gap at the start or end is closed: the span 50..2000 on 1080
        // moves by -50.
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed every event first, so isInProgress below is current and pinches update the zoom
        // before any pan.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The finger set changed: the next single-finger move starts a new drag.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    // At the fitted size, moves only update the last position, since there is
                    // nothing to pan.
                    if (dragging && scale > 1f) {
                        matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                        keepInBounds();
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Any release while the image is at its fitted size is passed on as a click.
                if (scale == 1f) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
