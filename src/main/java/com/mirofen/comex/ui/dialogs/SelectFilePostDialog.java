/*
 * A DialogFragment with four choices for a post attachment: pick or take a picture, and pick or
 * take a video. It uses the dialog_select_file layout inside a MaterialDialog. onCreateDialog
 * binds the four labels through ButterKnife and sets each one to send its distinct action code to
 * the listener from setListener, then dismiss. The receiver tells the choices apart only by that
 * int.
 */
package com.mirofen.comex.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mirofen.comex.R;

public class SelectFilePostDialog extends DialogFragment {

    public static final String PICTURE_RESULT = "picture_result";
    /**
     * Each code is unique across the four options and is the only value sent to onSelectPhoto.
     */
    public static final int TAKE_PICTURE = 1;
    public static final int PICK_PICTURE = 2;
    public static final int PICK_VIDEO = 3;
    public static final int TAKE_VIDEO = 4;

    private onChangePhotoListener listener;

    @BindView(R.id.label_pick_picture) TextView mPickPicture;
    @BindView(R.id.label_take_picture) TextView mTakePicture;
    @BindView(R.id.label_pick_video) TextView mPickVideo;
    @BindView(R.id.label_take_video) TextView mTakeVideo;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MaterialDialog dialog;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_file, null);

        ButterKnife.bind(this, view);
        // As with every label here, a tap with no listener does nothing and leaves the dialog
        // open; with a listener, the code is sent before dismiss().
        mPickPicture.setOnClickListener(v ->{
            if (listener!=null){
                listener.onSelectPhoto(PICK_PICTURE);
                dismiss();
            }
        });
        mTakePicture.setOnClickListener(v ->{
            if (listener!=null){
                listener.onSelectPhoto(TAKE_PICTURE);
                dismiss();
            }
        });
        // The video options use the same callback as the picture ones; only the code (3 or 4)
        // differs.
        mPickVideo.setOnClickListener(v ->{
            if (listener!=null){
                listener.onSelectPhoto(PICK_VIDEO);
                dismiss();
            }
        });
        mTakeVideo.setOnClickListener(v ->{
            if (listener!=null){
                listener.onSelectPhoto(TAKE_VIDEO);
                dismiss();
            }
        });

        // false keeps the custom view out of a scroll wrapper.
        dialog = new MaterialDialog.Builder(getContext())
                .customView(view, false).build();

        return dialog;
    }

    /**
     * Not kept across recreation by the framework; after that the field is null until this is
     * called again.
     */
    public void setListener(onChangePhotoListener listener) {
        this.listener = listener;
    }

    public interface onChangePhotoListener {
        void onSelectPhoto(int accion);
    }

}
