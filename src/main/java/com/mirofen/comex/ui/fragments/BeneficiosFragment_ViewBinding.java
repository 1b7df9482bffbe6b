/*
 * Binds BeneficiosFragment's grid and loading views from an inflated layout by id, and clears them
 * again on unbind. The constructor fails if either view is missing or has another type.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class BeneficiosFragment_ViewBinding implements Unbinder {
  private BeneficiosFragment target;

  public BeneficiosFragment_ViewBinding(BeneficiosFragment target, View source) {
    this.target = target;

    target.beneficios = Utils.findRequiredViewAsType(source, R.id.beneficios, "field 'beneficios'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.content_loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BeneficiosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw
    // IllegalStateException.
    this.target = null;

    target.beneficios = null;
    target.loading = null;
  }
}
