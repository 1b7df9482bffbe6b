/*
 * A DialogFragment that shows one image, given as a string passed to Glide, in a TouchImageView
 * with a close button. newInstance stores the string in the arguments. onCreateDialog inflates
 * dialog_galeria_zoom, binds it, reads the string back and wraps the view in an AlertDialog with
 * the CustomDialog style. onActivityCreated, which runs later, loads the image with Glide, so the
 * field must already be set by then. The close view is bound to onClickClose through the binding
 * class.
 */
package com.mirofen.comex.ui.dialogs;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mirofen.comex.R;
import com.mirofen.comex.ui.views.TouchImageView;

public class GaleriaZoomDialog extends DialogFragment {
    private static final String ARG_IMAGENES = "imagenes";
    /**
     * Filled from the arguments in onCreateDialog and read in onActivityCreated.
     */
    private String imagen;
    @BindView(R.id.image_touch)
    TouchImageView touchImageView;
    private View dialogView;


    /**
     * Keeping the value in the arguments Bundle lets it survive the framework recreating the
     * fragment, unlike a constructor parameter.
     */
    public static GaleriaZoomDialog newInstance(String imagen) {
        GaleriaZoomDialog frag = new GaleriaZoomDialog();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGENES, imagen);
        frag.setArguments(args);
        return frag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_galeria_zoom, null);
        AlertDialog dialog;
        ButterKnife.bind(this, dialogView);

        // Without arguments imagen stays null.
        if (getArguments() != null)
            imagen = getArguments().getString(ARG_IMAGENES);

        dialog = new AlertDialog.Builder(getContext(), R.style.CustomDialog)
                .setView(dialogView)
                .create();

        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The test is a substring match on the whole string, not only the extension, so any value
        // containing "gif" takes the animated branch. For example, "x/photo.gif" loads as a
        // GifDrawable, while "x/photo.jpg" goes to the plain Drawable branch.
        if (imagen.contains("gif")) {
            // fitCenter scales the image to fit the view while keeping its aspect ratio. override
            // caps the decoded size at 1200 by 1200 pixels, which limits the memory used for large
            // sources.
            Glide.with(getContext())
                    .asGif()
                    .load(imagen)
                    .fitCenter()
                    .override(1200, 1200)
                    .placeholder(R.drawable.exo_controls_fullscreen_enter)
                    .error(R.drawable.ic_ppg)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on and set the error drawable into the
                            // view itself; the invalidate only forces a redraw of the
                            // TouchImageView.
                            touchImageView.invalidate();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false means Glide still puts the loaded resource into
                            // touchImageView; this callback only adds a redraw.
                            touchImageView.invalidate();
                            return false;
                        }
                    })
                    .into(touchImageView);
        } else {
            // Same settings as the GIF branch, but Glide picks the decoder from the data, so the
            // result is typed as a generic Drawable.
            Glide.with(getContext())
                    .load(imagen)
                    .fitCenter()
                    .override(1200, 1200)
                    .placeholder(R.drawable.exo_controls_fullscreen_enter)
                    .error(R.drawable.ic_ppg)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            touchImageView.invalidate();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            touchImageView.invalidate();
                            return false;
                        }
                    })
                    .into(touchImageView);
        }
    }

    /**
     * Reads the platform indeterminate spinner drawable by resolving the one-entry attrs array
     * against the Widget_ProgressBar style; index 0 refers to that single entry.
     */
    Drawable getProgressBarIndeterminate() {
        final int[] attrs = { android.R.attr.indeterminateDrawable };
        final int attrs_indeterminateDrawable_index = 0;
        TypedArray a = getContext().obtainStyledAttributes(android.R.style.Widget_ProgressBar,
                attrs);
        // recycle() sits in finally so the TypedArray is returned even if getDrawable throws.
        try {
            return a.getDrawable(attrs_indeterminateDrawable_index);
        } finally {
            a.recycle();
        }
    }


    /**
     * The view parameter matches what the binding class passes and is not used.
     */
    @OnClick(R.id.close)
    public void onClickClose(View view) {
        dismiss();
    }
}
