/*
 * Butter Knife binding that assigns the grid and the loading panel of RevistasFragment from the
 * inflated view and clears both on unbind; a missing or mistyped view throws during binding.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class RevistasFragment_ViewBinding implements Unbinder {
  private RevistasFragment target;

  public RevistasFragment_ViewBinding(RevistasFragment target, View source) {
    this.target = target;

    target.revistas = Utils.findRequiredViewAsType(source, R.id.revistas, "field 'revistas'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RevistasFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revistas = null;
    target.loading = null;
  }
}
