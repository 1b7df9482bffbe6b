/*
 * Puts the three views of a RevistasAdapter row into the fields of its ViewHolder and later clears
 * them. The constructor finds each view by id inside source and casts it to the field's type,
 * failing if a required view is absent. unbind drops the field references and the holder link, and
 * it can run only once.
 */
package com.mirofen.comex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class RevistasAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RevistasAdapter.ViewHolder target;

  public RevistasAdapter$ViewHolder_ViewBinding(RevistasAdapter.ViewHolder target, View source) {
    this.target = target;

    target.portada = Utils.findRequiredViewAsType(source, R.id.portada, "field 'portada'", ImageView.class);
    target.titulo = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.titulo, "field 'titulo'", TextView.class);
    target.fecha = Utils.findRequiredViewAsType(source, R.id.fecha, "field 'fecha'", TextView.class);
  }

  @Override
  public void unbind() {
    RevistasAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portada = null;
    target.titulo = null;
    target.fecha = null;
  }
}
