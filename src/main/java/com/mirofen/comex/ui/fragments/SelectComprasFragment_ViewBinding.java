/*
 * Butter Knife binding that finds the two buttons of SelectComprasFragment and routes their clicks
 * to onClickAutomovieles and onClickBeneficios. The views are kept so that unbind can detach the
 * listeners.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class SelectComprasFragment_ViewBinding implements Unbinder {
  private SelectComprasFragment target;

  private View automovilesView;
  private View beneficiosView;

  public SelectComprasFragment_ViewBinding(SelectComprasFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.automoviles, "method 'onClickAutomovieles'");
    automovilesView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled, so
    // a quick double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAutomovieles();
      }
    });
    view = Utils.findRequiredView(source, R.id.beneficios, "method 'onClickBeneficios'");
    beneficiosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBeneficios();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw; removing the listeners afterwards stops
    // the views from calling into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    automovilesView.setOnClickListener(null);
    automovilesView = null;
    beneficiosView.setOnClickListener(null);
    beneficiosView = null;
  }
}
