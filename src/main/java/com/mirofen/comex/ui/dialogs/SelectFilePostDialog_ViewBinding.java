/*
 * Looks up the four option labels of SelectFilePostDialog in the inflated view and stores them in
 * its fields; unbind() nulls them again. The constructor takes the view passed to
 * ButterKnife.bind(this, view) in the dialog.
 */
package com.mirofen.comex.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class SelectFilePostDialog_ViewBinding implements Unbinder {
  private SelectFilePostDialog target;

  public SelectFilePostDialog_ViewBinding(SelectFilePostDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, so all four labels must exist
    // in dialog_select_file.
    target.mPickPicture = Utils.findRequiredViewAsType(source, R.id.label_pick_picture, "field 'mPickPicture'", TextView.class);
    target.mTakePicture = Utils.findRequiredViewAsType(source, R.id.label_take_picture, "field 'mTakePicture'", TextView.class);
    target.mPickVideo = Utils.findRequiredViewAsType(source, R.id.label_pick_video, "field 'mPickVideo'", TextView.class);
    target.mTakeVideo = Utils.findRequiredViewAsType(source, R.id.label_take_video, "field 'mTakeVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectFilePostDialog target = this.target;
    // target is cleared first, so calling unbind() a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickPicture = null;
    target.mTakePicture = null;
    target.mPickVideo = null;
    target.mTakeVideo = null;
  }
}
