/*
 * Finds the card and description view of a personal notification row in the source view and stores
 * them in NotificacionesPersonalAdapter.ViewHolder. unbind nulls both fields and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.mirofen.comex.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class NotificacionesPersonalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificacionesPersonalAdapter.ViewHolder target;

  @UiThread
  public NotificacionesPersonalAdapter$ViewHolder_ViewBinding(NotificacionesPersonalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the message names
    // the field.
    target.notificationElemento = Utils.findRequiredViewAsType(source, R.id.notificationElemento, "field 'notificationElemento'", CardView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificacionesPersonalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationElemento = null;
    target.description = null;
  }
}
