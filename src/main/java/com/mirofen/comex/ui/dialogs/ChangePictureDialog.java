/*
 * A DialogFragment offering two choices, pick a picture or take one, built from the dialog_picture
 * layout inside a MaterialDialog. onCreateDialog inflates the layout and binds the two labels
 * through ButterKnife. It then sets each label to report its action code (PICK_PICTURE or
 * TAKE_PICTURE) to the listener supplied through setListener and close the dialog.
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

public class ChangePictureDialog extends DialogFragment {

    public static final String PICTURE_RESULT = "picture_result";
    public static final int TAKE_PICTURE = 1;
    public static final int PICK_PICTURE = 2;
    private onChagePhotoListener listener;

    @BindView(R.id.label_pick_picture) TextView mPickPicture;
    @BindView(R.id.label_take_picture) TextView mTakePicture;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MaterialDialog dialog;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_picture, null);

        ButterKnife.bind(this, view);
        // A tap acts only when a listener is set; with none, nothing is reported and the dialog
        // stays open. The listener is called before dismiss().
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

        // Passing false to customView places the inflated layout in the dialog without wrapping it
        // in a scroll container.
        dialog = new MaterialDialog.Builder(getContext())
                .customView(view, false).build();

        return dialog;
    }

    /**
     * The listener is a plain field and is not in the fragment arguments, so a dialog that the
     * framework recreates has a null listener until this is called again.
     */
    public void setListener(onChagePhotoListener listener) {
        this.listener = listener;
    }

    public interface onChagePhotoListener {
        void onSelectPhoto(int accion);
    }

}
