/*
 * Supplies images for HTML shown in an HtmlTextView by loading each image source through Picasso.
 * getDrawable returns an empty placeholder at once; when Picasso delivers the bitmap, the
 * placeholder takes it, scales it to the usable screen width and re-sets the text view's text so
 * the layout is redone with the image's size.
 */
package com.mirofen.comex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;

import com.mirofen.comex.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.jetbrains.anko.Sdk27ServicesKt;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PicassoImageGetter implements Html.ImageGetter {

    /**
     * getDrawable takes its Context from this view, so it needs the one-argument constructor; the
     * no-argument one leaves it null.
     */
    private HtmlTextView textView = null;

    public PicassoImageGetter() {}

    public PicassoImageGetter(HtmlTextView t) {
        textView = t;
    }

    @Override
    public Drawable getDrawable(String source) {
        BitmapDrawablePlaceHolder drawable = new BitmapDrawablePlaceHolder(textView.getContext());
        // The placeholder is the Picasso Target, so onBitmapLoaded is called on it when loading
        // finishes.
        Picasso.get().load(source).placeholder(R.drawable.ic_portada).into(drawable);
        return drawable;

    }

    private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

        protected Drawable drawable;
        Context context;

        @Override
        public void draw(Canvas canvas) {
            // Until the bitmap arrives the wrapped drawable is null and nothing is drawn.
            if(drawable != null) {
                drawable.draw(canvas);
            }
        }

        BitmapDrawablePlaceHolder(Context context) {
            this.context = context;
        }

        public void setDrawable(Drawable drawable) {

            // Get the current display info
            DisplayMetrics metrics = new DisplayMetrics();
            // The WindowManager is obtained via our current context
            Sdk27ServicesKt.getWindowManager(context).getDefaultDisplay().getMetrics(metrics);

            double displayWidth = metrics.widthPixels ;
            double displayPadding = metrics.widthPixels ;

            // Usable width is 85% of the screen width; 1080 px gives 918 px.
            displayWidth = displayWidth - (displayPadding * 0.15);

            this.drawable = drawable;

            // Percentage of the usable display width taken by the image
            double ratio = (100.0 * drawable.getIntrinsicWidth()) / displayWidth;

            // Dividing by ratio scales both sides by one factor, so the width becomes the usable
            // width and the aspect ratio is kept: a 459×300 image with 918 px gives ratio 50 and
            // bounds 918×600.
            int imageWidth = (int) ((drawable.getIntrinsicWidth() * 100) / ratio);
            int imageHeight = (int) ((drawable.getIntrinsicHeight() * 100) / ratio);

            drawable.setBounds(0, 0, imageWidth, imageHeight);
            // The wrapper's bounds are set too, since it is the drawable handed to the text view.
            setBounds( 0, 0, imageWidth, imageHeight);

            if(textView!=null) {
                // Setting the same text again makes the view lay out once more with the new image
                // size.
                textView.setText(textView.getText());
            }
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            setDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {}

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {}
    }
}
