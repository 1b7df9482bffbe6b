/*
 * Wires a ProfileActivity to its layout: the constructor looks up each required view by id, stores
 * it in the activity's fields, and attaches debounced click listeners that forward taps on the
 * cancel, select-file and add-post buttons to the activity's handlers. The three button views are
 * kept in fields so that unbind can detach their listeners later. unbind clears the activity's
 * view fields and listeners and drops the reference to the activity, and it may run only once
 * after construction.
 */
package com.mirofen.comex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ProfileActivity target;

  /**
   * Kept only so unbind can remove the listener, even though the same view also lands in the
   * activity's btnCancelar field.
   */
  private View btnCancelarView;

  private View btnSelectFileView;

  private View btnAddPostView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity content;
   * setContentView must already have run.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another class,
    // naming the field in the message, so a layout change fails at bind time instead of leaving a
    // null field.
    target.posts = Utils.findRequiredViewAsType(source, R.id.posts, "field 'posts'", RecyclerView.class);
    target.photoProfile = Utils.findRequiredViewAsType(source, R.id.photo_user_profile, "field 'photoProfile'", CircleImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_user, "field 'photo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.loading, "field 'loading'", LinearLayout.class);
    target.contentProfile = Utils.findRequiredViewAsType(source, R.id.content_profile, "field 'contentProfile'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.comentarios = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.comentarios, "field 'comentarios'", EditText.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.image_preview, "field 'imagePreview'", ImageView.class);
    // The cancel button is both a field and a click target, so it is fetched once as a plain View,
    // cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancelar, "field 'btnCancelar' and method 'onClickCancelar'");
    target.btnCancelar = Utils.castView(view, R.id.btn_cancelar, "field 'btnCancelar'", TextView.class);
    btnCancelarView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls onClickCancelar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelar();
      }
    });
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // The select-file and add-post buttons have no activity field; only their listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.btn_select_file, "method 'onClickSelectFile'");
    btnSelectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_post, "method 'onClickAddPost'");
    btnAddPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddPost();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // The first call nulls target, so a repeat call throws here instead of writing to fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posts = null;
    target.photoProfile = null;
    target.photo = null;
    target.name = null;
    target.area = null;
    target.loading = null;
    target.contentProfile = null;
    target.appBarLayout = null;
    target.comentarios = null;
    target.imagePreview = null;
    target.btnCancelar = null;
    target.swiperefresh = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    btnCancelarView.setOnClickListener(null);
    btnCancelarView = null;
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
    btnAddPostView.setOnClickListener(null);
    btnAddPostView = null;
  }
}
