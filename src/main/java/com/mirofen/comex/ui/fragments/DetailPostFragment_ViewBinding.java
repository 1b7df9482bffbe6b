/*
 * Binds the post detail screen: author, date, title, plain and HTML content, image, reaction
 * counts and faces, the comments list and input, and the video and YouTube thumbnail areas are
 * looked up under a root view and stored in the fragment's fields. Three views also forward clicks
 * to the fragment through debouncing listeners, and two of those handlers receive the clicked
 * view. The constructor needs every id present with the expected class; unbind must be called once
 * afterwards to null all fields and detach the listeners, and a second call throws
 * IllegalStateException.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;
import com.google.android.youtube.player.YouTubeThumbnailView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import tcking.github.com.giraffeplayer2.VideoView;

public class DetailPostFragment_ViewBinding implements Unbinder {
  private DetailPostFragment target;

  /**
   * References to the three clickable views, held here so unbind can remove their listeners;
   * btn_enviar has no fragment field, so btnEnviarView is its only reference.
   */
  private View reactionsView;

  private View verMasView;

  private View btnEnviarView;

  /**
   * The local view variable is reused for each view that needs both a field and a listener,
   * holding it between the lookup and the cast.
   */
  public DetailPostFragment_ViewBinding(final DetailPostFragment target, View source) {
    this.target = target;

    View view;
    target.photoUser = Utils.findRequiredViewAsType(source, R.id.photo_user, "field 'photoUser'", ImageView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.sender_name, "field 'senderName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_noticia, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content_noticia, "field 'content'", TextView.class);
    target.contentHtml = Utils.findRequiredViewAsType(source, R.id.content_noticia_html, "field 'contentHtml'", HtmlTextView.class);
    target.imagePost = Utils.findRequiredViewAsType(source, R.id.image_post, "field 'imagePost'", ImageView.class);
    // The reactions text is both a field and a click target; its handler gets the tapped view as
    // p0.
    view = Utils.findRequiredView(source, com.conexionmovilapp.comex.R.id.reactions, "field 'reactions' and method 'onClickReactions'");
    target.reactions = Utils.castView(view, com.conexionmovilapp.comex.R.id.reactions, "field 'reactions'", TextView.class);
    reactionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReactions(p0);
      }
    });
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", TextView.class);
    // Video views: a player, a thumbnail with a play button inside a wrapper, and below a YouTube
    // thumbnail with an overlay and its own play image.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.videoViewThumbnail, "field 'thumbnailView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.playButton, "field 'playButton'", ImageButton.class);
    target.video_ViewWrapper = Utils.findRequiredViewAsType(source, R.id.videoViewWrapper, "field 'video_ViewWrapper'", FrameLayout.class);
    target.youTubeThumbnailView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubeThumbnailView'", YouTubeThumbnailView.class);
    target.relativeLayoutOverYouTubeThumbnailView = Utils.findRequiredViewAsType(source, R.id.relativeLayout_over_youtube_thumbnail, "field 'relativeLayoutOverYouTubeThumbnailView'", RelativeLayout.class);
    target.btnPlayerYoutube = Utils.findRequiredViewAsType(source, R.id.btn_player_youtube, "field 'btnPlayerYoutube'", ImageView.class);
    // Three reaction icons, bound as plain ImageViews with no listeners here.
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
    target.unlike = Utils.findRequiredViewAsType(source, R.id.unlike, "field 'unlike'", ImageView.class);
    target.astonishes = Utils.findRequiredViewAsType(source, R.id.astonishes, "field 'astonishes'", ImageView.class);
    target.contentFaces = Utils.findRequiredViewAsType(source, R.id.content_faces, "field 'contentFaces'", CardView.class);
    // Here comentarios is a RecyclerView, unlike the EditText of the same field name in the
    // community screen binding.
    target.comentarios = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.comentarios, "field 'comentarios'", RecyclerView.class);
    target.contentComentarios = Utils.findRequiredViewAsType(source, R.id.content_comentarios, "field 'contentComentarios'", LinearLayout.class);
    target.contentReacciones = Utils.findRequiredViewAsType(source, R.id.content_reacciones, "field 'contentReacciones'", LinearLayout.class);
    target.contentMultimedia = Utils.findRequiredViewAsType(source, R.id.content_multimedia, "field 'contentMultimedia'", RelativeLayout.class);
    // The loading container and the progress bar further down are separate views with separate
    // fields.
    target.loading = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.loading, "field 'loading'", LinearLayout.class);
    target.contentDetailPosts = Utils.findRequiredViewAsType(source, R.id.content_detail_posts, "field 'contentDetailPosts'", CardView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.reactionImg = Utils.findRequiredViewAsType(source, R.id.reaction_img, "field 'reactionImg'", ImageView.class);
    target.videoSurfaceContainer = Utils.findRequiredViewAsType(source, R.id.videoSurfaceContainer, "field 'videoSurfaceContainer'", FrameLayout.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", MaterialProgressBar.class);
    // The typed comment lives in this field; the send handler below receives only the button view,
    // not this input.
    target.inpuntComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'inpuntComments'", EditText.class);
    // verMas follows the same pattern as reactions, but its handler takes no argument.
    view = Utils.findRequiredView(source, com.conexionmovilapp.comex.R.id.verMas, "field 'verMas' and method 'onClickVerMas'");
    target.verMas = Utils.castView(view, com.conexionmovilapp.comex.R.id.verMas, "field 'verMas'", TextView.class);
    verMasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerMas();
      }
    });
    // Bound only for its click; its handler receives the button view.
    view = Utils.findRequiredView(source, R.id.btn_enviar, "method 'onClickEnviar'");
    btnEnviarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnviar(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailPostFragment target = this.target;
    // A cleared target means unbind already ran; the fragment reference is dropped before its
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, so the fragment keeps no references into
    // the old view tree.
    target.photoUser = null;
    target.senderName = null;
    target.date = null;
    target.title = null;
    target.content = null;
    target.contentHtml = null;
    target.imagePost = null;
    target.reactions = null;
    target.comments = null;
    target.videoView = null;
    target.thumbnailView = null;
    target.playButton = null;
    target.video_ViewWrapper = null;
    target.youTubeThumbnailView = null;
    target.relativeLayoutOverYouTubeThumbnailView = null;
    target.btnPlayerYoutube = null;
    target.like = null;
    target.unlike = null;
    target.astonishes = null;
    target.contentFaces = null;
    target.comentarios = null;
    target.contentComentarios = null;
    target.contentReacciones = null;
    target.contentMultimedia = null;
    target.loading = null;
    target.contentDetailPosts = null;
    target.scroll = null;
    target.reactionImg = null;
    target.videoSurfaceContainer = null;
    target.progressLoading = null;
    target.inpuntComments = null;
    target.verMas = null;

    // Each anonymous listener captures the fragment, so it is removed before the view reference is
    // dropped.
    reactionsView.setOnClickListener(null);
    reactionsView = null;
    verMasView.setOnClickListener(null);
    verMasView = null;
    btnEnviarView.setOnClickListener(null);
    btnEnviarView = null;
  }
}
