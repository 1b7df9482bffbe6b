/*
 * Connects GaleriaZoomDialog to its layout: it stores the TouchImageView in the dialog's field and
 * routes clicks on the close view to onClickClose. The close view is kept in a field so unbind()
 * can remove its listener and release the dialog.
 */
package com.mirofen.comex.ui.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;
import com.mirofen.comex.ui.views.TouchImageView;

public class GaleriaZoomDialog_ViewBinding implements Unbinder {
  private GaleriaZoomDialog target;

  private View view7f0900c5;

  @UiThread
  public GaleriaZoomDialog_ViewBinding(GaleriaZoomDialog target, View source) {
    this.target = target;

    View view;
    // Throws if image_touch is missing or is not a TouchImageView.
    target.touchImageView = Utils.findRequiredViewAsType(source, R.id.image_touch, "field 'touchImageView'", TouchImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickClose'");
    view7f0900c5 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so close runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, matching onClickClose's View parameter.
        target.onClickClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GaleriaZoomDialog target = this.target;
    // target is nulled before the rest, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touchImageView = null;

    // Detaching the listener drops the anonymous class's reference to the dialog.
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
