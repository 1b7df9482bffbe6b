/*
 * Looks up NoticiasFragment's three bound views by id in the given root view and assigns them to
 * its fields. unbind sets them to null again. Bindings can be cleared only once per instance.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class NoticiasFragment_ViewBinding implements Unbinder {
  private NoticiasFragment target;

  @UiThread
  public NoticiasFragment_ViewBinding(NoticiasFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
    // name appears in the error message.
    target.noticias = Utils.findRequiredViewAsType(source, R.id.noticias, "field 'noticias'", RecyclerView.class);
    target.contentLoading = Utils.findRequiredViewAsType(source, R.id.content_loading, "field 'contentLoading'", LinearLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticiasFragment target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticias = null;
    target.contentLoading = null;
    target.swiperefresh = null;
  }
}
