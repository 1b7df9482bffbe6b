/*
 * Connects the pager and indicator fields of SolicitudCompraAutomovilFragment to views in its
 * layout and clears them again. The constructor finds each view by id and sets the field. unbind
 * releases the target and nulls both fields so no views stay held after the view is gone.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;
import com.mirofen.comex.ui.views.CustomViewPager;

import me.relex.circleindicator.CircleIndicator;

public class SolicitudCompraAutomovilFragment_ViewBinding implements Unbinder {
  private SolicitudCompraAutomovilFragment target;

  public SolicitudCompraAutomovilFragment_ViewBinding(SolicitudCompraAutomovilFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view is of another type.
    // The quoted field name appears in that error.
    target.viewPagerSolicitudCompra = Utils.findRequiredViewAsType(source, R.id.viewpager_solitud_compra, "field 'viewPagerSolicitudCompra'", CustomViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    SolicitudCompraAutomovilFragment target = this.target;
    // unbind may succeed only once. A second call throws, because the target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerSolicitudCompra = null;
    target.indicator = null;
  }
}
