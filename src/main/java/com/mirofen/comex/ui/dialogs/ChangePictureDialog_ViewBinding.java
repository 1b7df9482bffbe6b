/*
 * Looks up the two label TextViews of ChangePictureDialog in the inflated view and stores them in
 * its fields; unbind() sets those fields back to null. ButterKnife.bind(this, view) in the dialog
 * reaches this constructor.
 */
package com.mirofen.comex.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class ChangePictureDialog_ViewBinding implements Unbinder {
  private ChangePictureDialog target;

  public ChangePictureDialog_ViewBinding(ChangePictureDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView, so
    // a layout change surfaces here.
    target.mPickPicture = Utils.findRequiredViewAsType(source, R.id.label_pick_picture, "field 'mPickPicture'", TextView.class);
    target.mTakePicture = Utils.findRequiredViewAsType(source, R.id.label_take_picture, "field 'mTakePicture'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePictureDialog target = this.target;
    // target is cleared before the fields, so a second unbind() throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickPicture = null;
    target.mTakePicture = null;
  }
}
