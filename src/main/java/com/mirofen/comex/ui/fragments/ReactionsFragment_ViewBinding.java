/*
 * Butter Knife binding for ReactionsFragment: the constructor looks up the list, the tab bar and
 * the loading panel in the inflated view and assigns them to the fragment's fields, and unbind
 * clears them again.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.conexionmovilapp.comex.R;
import com.google.android.material.tabs.TabLayout;

public class ReactionsFragment_ViewBinding implements Unbinder {
  private ReactionsFragment target;

  public ReactionsFragment_ViewBinding(ReactionsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so a layout
    // lacking any of the three fails here.
    target.reactions = Utils.findRequiredViewAsType(source, R.id.reactions, "field 'reactions'", RecyclerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, com.mirofen.comex.R.id.tabs, "field 'tabs'", TabLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReactionsFragment target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reactions = null;
    target.tabs = null;
    target.loading = null;
  }
}
