/*
 * Connects CropPictureDialog to its layout: it fills cropImageView and hooks the select and
 * cancelar views to onClickSelect and onClickCancelar. The two click views are kept in fields so
 * unbind() can detach their listeners. Both the view and the click bindings are required, so a
 * missing id throws at bind time.
 */
package com.mirofen.comex.ui.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropPictureDialog_ViewBinding implements Unbinder {
  private CropPictureDialog target;

  private View view7f09026d;

  private View view7f0900a4;

  @UiThread
  public CropPictureDialog_ViewBinding(CropPictureDialog target) {
    // A Dialog has no root view argument, so the window's decor view is searched. This is the path
    // taken by ButterKnife.bind(this) in the dialog's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropPictureDialog_ViewBinding(final CropPictureDialog target, View source) {
    this.target = target;

    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.CropImageView, "field 'cropImageView'", CropImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select, "method 'onClickSelect'");
    view7f09026d = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap on Select does not deliver two crops.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelar, "method 'onClickCancelar'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropPictureDialog target = this.target;
    // Clearing target first makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;

    // Removing the listeners stops the views from keeping a reference to the dialog after
    // unbinding.
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
