/*
 * Looks up VacantesFragment's RecyclerView and loading container by id, sets both fields, and
 * nulls them on unbind.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class VacantesFragment_ViewBinding implements Unbinder {
  private VacantesFragment target;

  public VacantesFragment_ViewBinding(VacantesFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched view type fails here with an error that names the field.
    target.beneficios = Utils.findRequiredViewAsType(source, R.id.beneficios, "field 'beneficios'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.content_loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VacantesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of clearing fields again.
    this.target = null;

    target.beneficios = null;
    target.loading = null;
  }
}
