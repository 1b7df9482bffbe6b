/*
 * Looks up a comment row's avatar, name, date, text, reply link, reply panel and reply input
 * inside the item view and assigns them to a ComentariosAdapter.ViewHolder. Each lookup throws
 * with the field name if a required view is absent or has another class. unbind nulls those seven
 * fields and releases the holder, and a second call throws IllegalStateException.
 */
package com.mirofen.comex.ui.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class ComentariosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComentariosAdapter.ViewHolder target;

  public ComentariosAdapter$ViewHolder_ViewBinding(ComentariosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photoUser = Utils.findRequiredViewAsType(source, R.id.photo_user, "field 'photoUser'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.comentario = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.comentario, "field 'comentario'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.Reply, "field 'reply'", TextView.class);
    // The content_add_posts container becomes addReply; the adapter toggles its visibility and
    // finds btn_responder inside it, so that button must sit in this container.
    target.addReply = Utils.findRequiredViewAsType(source, R.id.content_add_posts, "field 'addReply'", LinearLayout.class);
    target.responder = Utils.findRequiredViewAsType(source, R.id.et_comments_responder, "field 'responder'", EditText.class);
  }

  @Override
  public void unbind() {
    ComentariosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoUser = null;
    target.name = null;
    target.date = null;
    target.comentario = null;
    target.reply = null;
    target.addReply = null;
    target.responder = null;
  }
}
