/*
 * Connects an EnlacesFragment to its inflated view. The constructor looks up the two LinearLayout
 * sections into the fragment's fields and attaches debounced click listeners to fifteen views.
 * Each listener forwards to the matching fragment handler, and each view is kept in a field.
 * unbind reverses all of this: it nulls the fragment's fields, detaches every listener and drops
 * the view references. It may run only once per binding.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class EnlacesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private EnlacesFragment target;

  /**
   * Each view field keeps the view found for one click id, so unbind can later detach that view's
   * listener.
   */
  private View view2131296604;

  private View view2131296997;

  private View view2131296663;

  private View view2131297032;

  private View view2131296707;

  private View view2131296341;

  private View view2131296340;

  private View view2131296979;

  private View view2131296950;

  private View view2131296900;

  private View view2131296577;

  private View view2131296449;

  private View view2131297026;

  private View view2131296846;

  private View view2131297001;

  /**
   * Must run on the main thread, since it touches views and sets listeners.
   */
  @UiThread
  public EnlacesFragment_ViewBinding(final EnlacesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has the wrong type. The quoted description names the field in the error.
    target.contentEnalesInvitado = Utils.findRequiredViewAsType(source, R.id.content_enlaces_invitado, "field 'contentEnalesInvitado'", LinearLayout.class);
    target.contentEnalesConcesionario = Utils.findRequiredViewAsType(source, R.id.content_enlaces_concesionario, "field 'contentEnalesConcesionario'", LinearLayout.class);
    // The five social ids share one handler, which tells them apart by the clicked view passed as
    // p0.
    view = Utils.findRequiredView(source, R.id.facebook, "method 'onClickRedesSociales'");
    view2131296604 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click's frame ends, so a double tap does not push two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedesSociales(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter, "method 'onClickRedesSociales'");
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedesSociales(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram, "method 'onClickRedesSociales'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedesSociales(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube, "method 'onClickRedesSociales'");
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedesSociales(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedin, "method 'onClickRedesSociales'");
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedesSociales(p0);
      }
    });
    // The flipper entry; its handler advances the page and stores the "showSecond" flag.
    view = Utils.findRequiredView(source, R.id.aldea, "method 'onClickAldea'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAldea(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agenda, "method 'onClickAgenda'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgenda(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips, "method 'onClickTips'");
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTips(p0);
      }
    });
    // The view with id "text" routes to onClickTalleres.
    view = Utils.findRequiredView(source, R.id.text, "method 'onClickTalleres'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTalleres(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speakers_ponentes, "method 'onClickPonentes'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPonentes(p0);
      }
    });
    // This entry and the universidad and vocacion_de_tiendas entries open external URLs rather
    // than fragments.
    view = Utils.findRequiredView(source, R.id.excelencia_operativa, "method 'onClickExcelenciaOperativa'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExcelenciaOperativa(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circulares, "method 'onClickCirculares'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCirculares(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vocacion_de_tiendas, "method 'onClickVocacionTienda'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVocacionTienda(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revistas, "method 'onClickRevistas'");
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRevistas(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.universidad, "method 'onClickUniversidadComex'");
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUniversidadComex(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnlacesFragment target = this.target;
    // A second unbind on the same binding throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure further down still leaves the binding
    // marked as cleared.
    this.target = null;

    // Nulling the section fields drops the fragment's references into the destroyed view
    // hierarchy.
    target.contentEnalesInvitado = null;
    target.contentEnalesConcesionario = null;

    // Removing each listener drops the anonymous classes that hold target, so the views no longer
    // keep the fragment reachable.
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
  }
}
