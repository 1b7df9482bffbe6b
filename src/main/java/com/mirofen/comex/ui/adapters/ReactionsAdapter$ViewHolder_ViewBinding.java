/*
 * Binds the four views of a reaction row from the source view into ReactionsAdapter.ViewHolder:
 * the circular user photo, the reaction image, the name and the area. unbind nulls them along with
 * the stored target, and a second call throws IllegalStateException.
 */
package com.mirofen.comex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReactionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReactionsAdapter.ViewHolder target;

  @UiThread
  public ReactionsAdapter$ViewHolder_ViewBinding(ReactionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The photo view in the layout must be a CircleImageView; otherwise the lookup throws and
    // names the field.
    target.photoUser = Utils.findRequiredViewAsType(source, R.id.photo_user, "field 'photoUser'", CircleImageView.class);
    target.reactionImg = Utils.findRequiredViewAsType(source, R.id.reaction_img, "field 'reactionImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReactionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the guard above.
    this.target = null;

    target.photoUser = null;
    target.reactionImg = null;
    target.name = null;
    target.area = null;
  }
}
