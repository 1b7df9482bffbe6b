/*
 * Binds BuscarFragment's loading panel, search input and results list by id from an inflated
 * layout. Construction fails if any of the three is missing or has another type.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class BuscarFragment_ViewBinding implements Unbinder {
  private BuscarFragment target;

  public BuscarFragment_ViewBinding(BuscarFragment target, View source) {
    this.target = target;

    target.contentLoading = Utils.findRequiredViewAsType(source, R.id.content_loading, "field 'contentLoading'", LinearLayout.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", EditText.class);
    target.posts = Utils.findRequiredViewAsType(source, R.id.posts, "field 'posts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuscarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing the fields twice.
    // After unbind, the fragment's three view fields are null.
    this.target = null;

    target.contentLoading = null;
    target.inputSearch = null;
    target.posts = null;
  }
}
