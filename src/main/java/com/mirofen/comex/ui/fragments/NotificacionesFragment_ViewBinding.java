/*
 * Looks up NotificacionesFragment's RecyclerView and loading views by id in the given root,
 * assigns them, and clears them again on unbind.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class NotificacionesFragment_ViewBinding implements Unbinder {
  private NotificacionesFragment target;

  @UiThread
  public NotificacionesFragment_ViewBinding(NotificacionesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has a different type, naming the field in the
    // message.
    target.notificaciones = Utils.findRequiredViewAsType(source, R.id.notificaciones, "field 'notificaciones'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificacionesFragment target = this.target;
    // Clearing works once per instance; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificaciones = null;
    target.loading = null;
  }
}
