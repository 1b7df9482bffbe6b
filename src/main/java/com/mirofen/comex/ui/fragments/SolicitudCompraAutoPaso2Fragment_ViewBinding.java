/*
 * Connects the views of SolicitudCompraAutoPaso2Fragment's layout to its fields and routes their
 * events to its methods through Butter Knife's runtime helpers. The constructor finds each
 * required view under the root, casts it and attaches listeners. Both spinners feed
 * spinnerItemSelected, the policy checkbox feeds onPoliticasChecked, and the cancel button, terms
 * label and submit button feed their click methods. Every view with a listener is kept in a
 * private field so unbind, which may run only once, can detach it after clearing the fragment's
 * fields.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class SolicitudCompraAutoPaso2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private SolicitudCompraAutoPaso2Fragment target;

  /**
   * These six references serve only to remove listeners in unbind.
   */
  private View view7f090289;

  private View view7f09028f;

  private View view7f0900b6;

  private View view7f090094;

  private View view7f0900b7;

  private View view7f09009b;

  public SolicitudCompraAutoPaso2Fragment_ViewBinding(final SolicitudCompraAutoPaso2Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method
    // from the quoted text.
    view = Utils.findRequiredView(source, R.id.spinner_estados, "field 'estados' and method 'spinnerItemSelected'");
    target.estados = Utils.castView(view, R.id.spinner_estados, "field 'estados'", Spinner.class);
    view7f090289 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passing the spinner lets the shared handler switch on its id; p2 becomes the position,
        // and the row view and id are dropped.
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      // An empty selection is ignored, so the last recorded text stays in place.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_no_unidades, "field 'noUnidades' and method 'spinnerItemSelected'");
    target.noUnidades = Utils.castView(view, R.id.spinner_no_unidades, "field 'noUnidades'", Spinner.class);
    view7f09028f = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Plain text inputs get no listener, so nothing about them is kept for unbind.
    target.agencia = Utils.findRequiredViewAsType(source, R.id.agencia, "field 'agencia'", EditText.class);
    target.nombreAsesor = Utils.findRequiredViewAsType(source, R.id.nombre_asesor, "field 'nombreAsesor'", EditText.class);
    target.rfc = Utils.findRequiredViewAsType(source, R.id.rfc, "field 'rfc'", EditText.class);
    target.razonSocial = Utils.findRequiredViewAsType(source, R.id.razon_social, "field 'razonSocial'", EditText.class);
    // The checkbox is both a field and a listener source. Every change of state calls
    // onPoliticasChecked, including setChecked(false) from Reset.
    view = Utils.findRequiredView(source, R.id.check_politicas, "field 'checkPoliticas' and method 'onPoliticasChecked'");
    target.checkPoliticas = Utils.castView(view, R.id.check_politicas, "field 'checkPoliticas'", CheckBox.class);
    view7f0900b6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the new checked state so the fragment's flag follows the checkbox.
        target.onPoliticasChecked(p0, p1);
      }
    });
    // One error label each for the two spinners and the checkbox.
    target.errorEstados = Utils.findRequiredViewAsType(source, R.id.spinner_estados_error, "field 'errorEstados'", TextView.class);
    target.errorNounidades = Utils.findRequiredViewAsType(source, R.id.spinner_no_unidades_error, "field 'errorNounidades'", TextView.class);
    target.errorPoliticas = Utils.findRequiredViewAsType(source, R.id.check_politicas_error, "field 'errorPoliticas'", TextView.class);
    // Cancel, terms and submit have no fields on the fragment; the stored references exist only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancelar, "method 'onClickCancelar'");
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelar();
      }
    });
    // This view has its own id, distinct from the checkbox, so tapping it opens the terms without
    // changing acceptance.
    view = Utils.findRequiredView(source, R.id.check_politicasT, "method 'onClickTerminos'");
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerminos();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_solicitar, "method 'onClickSolicitar'");
    view7f09009b = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a double
    // tap calls onClickSolicitar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSolicitar();
      }
    });
  }

  @Override
  public void unbind() {
    SolicitudCompraAutoPaso2Fragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views once its hierarchy is gone.
    target.estados = null;
    target.noUnidades = null;
    target.agencia = null;
    target.nombreAsesor = null;
    target.rfc = null;
    target.razonSocial = null;
    target.checkPoliticas = null;
    target.errorEstados = null;
    target.errorNounidades = null;
    target.errorPoliticas = null;

    ((AdapterView<?>) view7f090289).setOnItemSelectedListener(null);
    view7f090289 = null;
    ((AdapterView<?>) view7f09028f).setOnItemSelectedListener(null);
    view7f09028f = null;
    ((CompoundButton) view7f0900b6).setOnCheckedChangeListener(null);
    // The checkbox uses a checked-change listener, hence the CompoundButton cast rather than
    // AdapterView.
    view7f0900b6 = null;
    // Click listeners are removed from each button before its reference is dropped.
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
