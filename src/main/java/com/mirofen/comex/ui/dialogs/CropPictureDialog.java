/*
 * A plain Dialog that shows the image at the given Uri in a CropImageView. Select returns a 500 by
 * 500 crop to the OnCropListener and closes, and Cancel only closes. onCreate sets the layout,
 * binds the views and click methods through ButterKnife, and only then starts loading the image.
 */
package com.mirofen.comex.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirofen.comex.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropPictureDialog extends Dialog {

    private Uri imageUri;
    @BindView(R.id.CropImageView)
    CropImageView cropImageView;
    private OnCropListener listener;

    public CropPictureDialog(@NonNull Context context, Uri imageUri) {
        // The Uri is only stored here; it is read in onCreate once the view exists.
        super(context, R.style.CustomDialog);
        this.imageUri = imageUri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_picture_crop);
        // Must run after setContentView, because binding searches the window's views; it fills
        // cropImageView, which the next line uses.
        ButterKnife.bind(this);
        cropImageView.setImageUriAsync(imageUri);

    }

    @OnClick(R.id.select)
    public void onClickSelect() {
        // The crop is computed on every tap, before the listener check, and is requested at 500 by
        // 500 pixels.
        Bitmap croppedImage = cropImageView.getCroppedImage(500, 500);
        // With no listener the bitmap goes unused and the dialog stays open.
        if (listener != null) {
            listener.onSendImageCrop(croppedImage);
            dismiss();
        }
    }

    @OnClick(R.id.cancelar)
    public void onClickCancelar() {
        dismiss();
    }

    public void setListener(OnCropListener listener) {
        this.listener = listener;
    }

    public interface OnCropListener {
        void onSendImageCrop(Bitmap bitmap);
    }
}
