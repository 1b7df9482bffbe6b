/*
 * Looks up the community screen's views under a root view, stores them in the fragment's fields,
 * and routes clicks on three buttons to the fragment's handlers. The constructor does every lookup
 * and all the wiring at once, so the root must already contain each id with the expected view
 * class or construction fails. unbind must follow exactly once: it clears the fragment's view
 * fields and detaches the three listeners, and a second call throws IllegalStateException.
 */
package com.mirofen.comex.ui.fragments;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class ComunidadFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private ComunidadFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's own field has been nulled;
   * btn_select_file and btn_add_post have no fragment field, so the two fields below are their
   * only references.
   */
  private View btnCancelarView;

  private View btnSelectFileView;

  private View btnAddPostView;

  public ComunidadFragment_ViewBinding(final ComunidadFragment target, View source) {
    this.target = target;

    View view;
    target.noticias = Utils.findRequiredViewAsType(source, R.id.noticias, "field 'noticias'", RecyclerView.class);
    target.contentLoading = Utils.findRequiredViewAsType(source, R.id.content_loading, "field 'contentLoading'", LinearLayout.class);
    target.photoUser = Utils.findRequiredViewAsType(source, R.id.photo_user, "field 'photoUser'", CircleImageView.class);
    target.comentarios = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.comentarios, "field 'comentarios'", EditText.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.image_preview, "field 'imagePreview'", ImageView.class);
    // The cancel button is both a field and a click target, so it is found once, cast to TextView
    // for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancelar, "field 'btnCancelar' and method 'onClickCancelar'");
    target.btnCancelar = Utils.castView(view, R.id.btn_cancelar, "field 'btnCancelar'", TextView.class);
    btnCancelarView = view;
    // The debouncing listener suppresses repeated taps that arrive in quick succession, so the
    // handler is not run twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelar();
      }
    });
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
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
    ComunidadFragment target = this.target;
    // The reference is cleared before the fields, so a second unbind fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticias = null;
    target.contentLoading = null;
    target.photoUser = null;
    target.comentarios = null;
    target.imagePreview = null;
    target.btnCancelar = null;
    target.swiperefresh = null;

    // Each anonymous listener captures the fragment, so it is removed before the view reference is
    // dropped.
    btnCancelarView.setOnClickListener(null);
    btnCancelarView = null;
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
    btnAddPostView.setOnClickListener(null);
    btnAddPostView = null;
  }
}
