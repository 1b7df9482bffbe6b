/*
 * Finds each view of a notification row inside the source view and stores it in the matching field
 * of NotificacionesAdapter.ViewHolder; unbind later nulls those fields. The constructor fills the
 * fields, and unbind can run only once, because it clears the stored target and a second call
 * throws IllegalStateException.
 */
package com.mirofen.comex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class NotificacionesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificacionesAdapter.ViewHolder target;

  @UiThread
  public NotificacionesAdapter$ViewHolder_ViewBinding(NotificacionesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, and the message names the field. A layout change therefore fails when the row is
    // bound, not later as a null.
    target.cardview = Utils.findRequiredViewAsType(source, R.id.CardView, "field 'cardview'", CardView.class);
    target.photoUser = Utils.findRequiredViewAsType(source, R.id.photo_user, "field 'photoUser'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // This id is looked up from butterknife's R class, not the app's, so the icon view in
    // item_notificacion must carry that id.
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificacionesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the guard above.
    this.target = null;

    target.cardview = null;
    target.photoUser = null;
    target.description = null;
    target.date = null;
    target.icon = null;
  }
}
