/*
 * Fills a BeneficiosAdapter.ViewHolder's image, title and desc fields from the item view and fails
 * fast if a required view is missing or has the wrong type; unbind nulls those fields and may be
 * called only once.
 */
package com.mirofen.comex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class BeneficiosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeneficiosAdapter.ViewHolder target;

  public BeneficiosAdapter$ViewHolder_ViewBinding(BeneficiosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    BeneficiosAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.desc = null;
  }
}
