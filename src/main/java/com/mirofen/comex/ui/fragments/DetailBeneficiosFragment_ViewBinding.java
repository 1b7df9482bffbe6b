/*
 * Finds the benefit detail views by id under a root view and assigns them to the fragment's ten
 * annotated fields, and unbind sets the same fields back to null. No click handlers are wired
 * here, so the binding keeps only the fragment reference. Every lookup is required and typed, so a
 * missing id or a view of another class makes the constructor fail; unbind throws
 * IllegalStateException if called twice.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class DetailBeneficiosFragment_ViewBinding implements Unbinder {
  private DetailBeneficiosFragment target;

  /**
   * Called with the fragment's root view; the fields are usable only after this returns.
   */
  public DetailBeneficiosFragment_ViewBinding(DetailBeneficiosFragment target, View source) {
    this.target = target;

    target.tabhost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabhost'", TabHost.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.Desc, "field 'description'", TextView.class);
    target.noempleado = Utils.findRequiredViewAsType(source, R.id.NoEmpleado, "field 'noempleado'", TextView.class);
    target.noconvenio = Utils.findRequiredViewAsType(source, R.id.NoConvenio, "field 'noconvenio'", TextView.class);
    target.desclarga = Utils.findRequiredViewAsType(source, R.id.DescLarga, "field 'desclarga'", TextView.class);
    target.shortDesc = Utils.findRequiredViewAsType(source, R.id.shortDesc, "field 'shortDesc'", TextView.class);
    target.qrcupon = Utils.findRequiredViewAsType(source, R.id.QRCupon, "field 'qrcupon'", ImageView.class);
    target.restriccionesL = Utils.findRequiredViewAsType(source, R.id.restricconesL, "field 'restriccionesL'", LinearLayout.class);
    target.terminosL = Utils.findRequiredViewAsType(source, R.id.terminosL, "field 'terminosL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailBeneficiosFragment target = this.target;
    // A null target means unbind already ran, since the reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabhost = null;
    target.title = null;
    target.description = null;
    target.noempleado = null;
    target.noconvenio = null;
    target.desclarga = null;
    target.shortDesc = null;
    target.qrcupon = null;
    target.restriccionesL = null;
    target.terminosL = null;
  }
}
