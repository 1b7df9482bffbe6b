/*
 * Binds a GraciasSolicitudCompraFragment to its view. The constructor fills the folio TextView
 * field and attaches a debounced click listener that calls onClickCerrar on the close button.
 * unbind nulls that field, detaches the listener and may run only once.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class GraciasSolicitudCompraFragment_ViewBinding implements Unbinder {
  private GraciasSolicitudCompraFragment target;

  private View view2131296405;

  @UiThread
  public GraciasSolicitudCompraFragment_ViewBinding(
      final GraciasSolicitudCompraFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the folio id is missing or is not a TextView.
    target.folio = Utils.findRequiredViewAsType(source, R.id.folio, "field 'folio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cerrar, "method 'onClickCerrar'");
    view2131296405 = view;
    // The debounced listener drops repeated taps, so the close action runs once per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCerrar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GraciasSolicitudCompraFragment target = this.target;
    // A second unbind fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folio = null;

    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
