/*
 * Connects the views of SolicitudCompraAutoPaso1Fragment's layout to the fragment's fields and
 * routes their events to its methods, using Butter Knife's runtime helpers. The constructor looks
 * up each required view in the given root, casts it to the field's type and attaches listeners.
 * All four spinners feed the one spinnerItemSelected method, and the request-letter button feeds
 * onClickSolicitarCarta. Views that get a listener are also kept in private fields so unbind can
 * detach them. unbind may run only once; it clears the fragment's view fields and then removes
 * every listener it set.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class SolicitudCompraAutoPaso1Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private SolicitudCompraAutoPaso1Fragment target;

  /**
   * These five references exist only so unbind can remove the listeners attached to those views.
   */
  private View view7f09028b;

  private View view7f09028d;

  private View view7f090285;

  private View view7f090287;

  private View view7f09009c;

  public SolicitudCompraAutoPaso1Fragment_ViewBinding(final SolicitudCompraAutoPaso1Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.spinner_marca, "field 'marca' and method 'spinnerItemSelected'");
    // castView checks that the view really is a Spinner before assigning it, and fails with the
    // same descriptive text otherwise.
    target.marca = Utils.castView(view, R.id.spinner_marca, "field 'marca'", Spinner.class);
    view7f09028b = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The spinner itself is passed so the shared handler can tell which of the four fired; p2
        // is the selected position, while the row view and row id are dropped.
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      // Losing a selection is ignored, so the fragment keeps whatever value it last recorded.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Wired exactly like the brand spinner: same handler, same ignored empty selection.
    view = Utils.findRequiredView(source, R.id.spinner_modelo, "field 'modelo' and method 'spinnerItemSelected'");
    target.modelo = Utils.castView(view, R.id.spinner_modelo, "field 'modelo'", Spinner.class);
    view7f09028d = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_anio, "field 'anio' and method 'spinnerItemSelected'");
    target.anio = Utils.castView(view, R.id.spinner_anio, "field 'anio'", Spinner.class);
    view7f090285 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_descripcion, "field 'description' and method 'spinnerItemSelected'");
    target.description = Utils.castView(view, R.id.spinner_descripcion, "field 'description'", Spinner.class);
    view7f090287 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // These labels and the phone input only need a typed reference; no listener is attached, so
    // nothing about them is kept for unbind.
    target.nombre = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.nombre, "field 'nombre'", TextView.class);
    target.correo = Utils.findRequiredViewAsType(source, R.id.correo, "field 'correo'", TextView.class);
    target.idPPG = Utils.findRequiredViewAsType(source, R.id.id_pdg, "field 'idPPG'", TextView.class);
    target.precio = Utils.findRequiredViewAsType(source, R.id.precio, "field 'precio'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phone'", EditText.class);
    // One error label per spinner, matched by the _error suffix of its id.
    target.errorMarca = Utils.findRequiredViewAsType(source, R.id.spinner_marca_error, "field 'errorMarca'", TextView.class);
    target.errorModelo = Utils.findRequiredViewAsType(source, R.id.spinner_modelo_error, "field 'errorModelo'", TextView.class);
    target.errorAnio = Utils.findRequiredViewAsType(source, R.id.spinner_anio_error, "field 'errorAnio'", TextView.class);
    target.errorDesc = Utils.findRequiredViewAsType(source, R.id.spinner_descripcion_error, "field 'errorDesc'", TextView.class);
    // The button has no field on the fragment, so the reference stored next is the only handle
    // unbind has to remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_solicitar_carta, "method 'onClickSolicitarCarta'");
    view7f09009c = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap calls onClickSolicitarCarta once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSolicitarCarta(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SolicitudCompraAutoPaso1Fragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no views after its view hierarchy is gone.
    target.marca = null;
    target.modelo = null;
    target.anio = null;
    target.description = null;
    target.nombre = null;
    target.correo = null;
    target.idPPG = null;
    target.precio = null;
    target.phone = null;
    target.errorMarca = null;
    target.errorModelo = null;
    target.errorAnio = null;
    target.errorDesc = null;

    ((AdapterView<?>) view7f09028b).setOnItemSelectedListener(null);
    // Each listener is removed before its reference is dropped; in the other order there would be
    // no handle left to reach the view.
    view7f09028b = null;
    ((AdapterView<?>) view7f09028d).setOnItemSelectedListener(null);
    view7f09028d = null;
    ((AdapterView<?>) view7f090285).setOnItemSelectedListener(null);
    view7f090285 = null;
    ((AdapterView<?>) view7f090287).setOnItemSelectedListener(null);
    view7f090287 = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
  }
}
