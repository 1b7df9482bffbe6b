/*
 * Puts the six views of a VacantesAdapter row into the fields of its ViewHolder and later clears
 * them. The constructor finds each view by id inside source and casts it to the field's type,
 * failing if a required view is absent. unbind nulls every field and the target reference, so the
 * holder no longer keeps the row's views.
 */
package com.mirofen.comex.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class VacantesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VacantesAdapter.ViewHolder target;

  public VacantesAdapter$ViewHolder_ViewBinding(VacantesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mainLayout'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.description, "field 'desc'", TextView.class);
    target.terminos = Utils.findRequiredViewAsType(source, R.id.terminos, "field 'terminos'", LinearLayout.class);
    // elayout is the collapsible section that VacantesAdapter opens and closes when the row is
    // tapped.
    target.elayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'elayout'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    VacantesAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.title = null;
    target.subTitle = null;
    target.desc = null;
    target.terminos = null;
    target.elayout = null;
  }
}
