/*
 * onPrepareFragment runs when the view is created: it injects the fragment, attaches the
 * presenter, sets up the comment list and reads the arguments. With a JSON post it draws the post
 * at once. With a bare id it hides the card and asks the presenter, which answers through
 * onSendPost. In both cases the comments are requested, and onSendComments refills commentList in
 * place and recounts them. Reactions change post locally right after the request is sent, new
 * comments and replies go through sendComment, and onError ends the loading state.
 */
package com.mirofen.comex.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.ui.activity.ProfileActivity;
import com.mirofen.comex.ui.activity.ReactionsActivity;
import com.mirofen.comex.ui.adapters.ComentariosAdapter;
import com.mirofen.comex.ui.adapters.PostFeedAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.dialogs.GaleriaZoomDialog;
import com.mirofen.comex.ui.presenter.DetailPostsPresenter;
import com.mirofen.comex.utils.CommentComparator;
import com.mirofen.comex.utils.PicassoImageGetter;
import com.mirofen.comex.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import tcking.github.com.giraffeplayer2.VideoView;

/**
 * One post with its comments. The post comes as the JSON of a post (from the lists) or as a bare
 * post id (from notifications), in which case it is loaded. The user can react, comment and reply
 * to comments; post keeps the updated counts for DetailPostActivity to hand back.
 */
public class DetailPostFragment extends BaseFragment implements DetailPostsPresenter.View {

    /**
     * Argument keys; the post is stored as text, either JSON or a decimal id.
     */
    private static final String ARG_POST = "post";
    private static final String ARG_IS_NOTICIA = "is_noticia";
    /** Longer texts are cut to COLLAPSED_LINES lines until "ver más" is tapped. */
    private static final int LONG_TEXT = 300;
    private static final int COLLAPSED_LINES = 6;

    /**
     * Null until initializeDagger runs in onPrepareFragment.
     */
    @Inject
    DetailPostsPresenter presenter;
    @Inject
    Gson gson;

    ImageView photoUser;
    TextView senderName;
    TextView date;
    TextView title;
    TextView content;
    HtmlTextView contentHtml;
    ImageView imagePost;
    TextView reactions;
    TextView comments;
    VideoView videoView;
    ImageView thumbnailView;
    ImageButton playButton;
    FrameLayout video_ViewWrapper;
    YouTubeThumbnailView youTubeThumbnailView;
    RelativeLayout relativeLayoutOverYouTubeThumbnailView;
    ImageView btnPlayerYoutube;
    ImageView like;
    ImageView unlike;
    ImageView astonishes;
    CardView contentFaces;
    RecyclerView comentarios;
    LinearLayout contentComentarios;
    LinearLayout contentReacciones;
    RelativeLayout contentMultimedia;
    LinearLayout loading;
    CardView contentDetailPosts;
    NestedScrollView scroll;
    ImageView reactionImg;
    FrameLayout videoSurfaceContainer;
    MaterialProgressBar progressLoading;
    EditText inpuntComments;
    TextView verMas;

    /** The post shown; DetailPostActivity reads its counts when going back. */
    public NoticiasResponse.Noticia post;
    /**
     * Taken from the parsed or loaded post, or from the bare id; every presenter call and the
     * reactions screen use it.
     */
    private int idPost;
    /**
     * Decides whether showPost uses contentHtml or content.
     */
    private boolean isNoticia;
    /**
     * Shared by reference with the adapter, so it is refilled in place and never replaced.
     */
    private List<ComentariosResponse.Comments> commentList = new ArrayList<>();
    private ComentariosAdapter adapter;

    /**
     * post is either the JSON of a post or its id as text; parsePost tells the two apart.
     */
    public static DetailPostFragment newInstance(String post, boolean isNoticia) {
        DetailPostFragment fragment = new DetailPostFragment();
        Bundle args = new Bundle();
        args.putString(ARG_POST, post);
        args.putBoolean(ARG_IS_NOTICIA, isNoticia);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_detail_post;
    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        // Injection must come first, because presenter and gson are null before it.
        initializeDagger();
        presenter.setView(this);
        // The presenter is ready before any of the requests below is made.
        presenter.initialize();

        adapter = new ComentariosAdapter(commentList, getContext(), this);
        comentarios.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list does not scroll on its own, so the page's scroll view moves the post and its
        // comments together.
        comentarios.setNestedScrollingEnabled(false);
        comentarios.setAdapter(adapter);
        like.setOnClickListener(v -> onClickReaction(1));
        astonishes.setOnClickListener(v -> onClickReaction(2));
        unlike.setOnClickListener(v -> onClickReaction(3));

        String postArgument = getArguments() != null ? getArguments().getString(ARG_POST) : null;
        isNoticia = getArguments() != null && getArguments().getBoolean(ARG_IS_NOTICIA);
        // post survives when the view is recreated on the same fragment, so a post already parsed
        // or loaded, with its local reaction changes, is kept instead of being parsed again.
        if (post == null && postArgument != null) {
            post = parsePost(postArgument);
        }
        // A parsed post is shown at once. Otherwise the argument must be a decimal id, since
        // parseInt throws on other text, including JSON that failed to parse.
        if (post != null) {
            idPost = post.getIdPost();
            showPost();
        } else if (postArgument != null) {
            // A bare id (notifications): the post is loaded.
            idPost = Integer.parseInt(postArgument.trim());
            // The card stays hidden until onSendPost fills it.
            contentDetailPosts.setVisibility(View.GONE);
            showLoading();
            presenter.getPost(idPost);
        }
        // Comments load in both cases, alongside the post on the id path; with no argument nothing
        // is requested.
        if (postArgument != null) {
            presenter.getComments(idPost);
        }
    }

    /**
     * The post given as JSON (a NoticiasResponse.Noticia or a MyPostResponse.Post, same shape), or
     * null when the text is a bare id.
     */
    private NoticiasResponse.Noticia parsePost(String postArgument) {
        // Only text starting with '{' is parsed; "123" returns null and is treated as an id.
        if (!postArgument.trim().startsWith("{")) {
            return null;
        }
        try {
            return gson.fromJson(postArgument, NoticiasResponse.Noticia.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private void initializeDagger() {
        // This also fills the inherited preferencesHelper field, which sendComment reads through
        // getPreferencesHelper.
        HiComexApplication.getApplicationComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the setView and initialize calls made in onPrepareFragment.
        presenter.terminate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the inline video when the fragment pauses, but only if this player is the active
        // one and is playing.
        if (videoView != null && videoView.isCurrentActivePlayer() && videoView.getPlayer().isPlaying()) {
            videoView.getPlayer().stop();
        }
    }

    private void showPost() {
        contentDetailPosts.setVisibility(View.VISIBLE);
        // Same avatar rule as the list rows: an empty image path leaves the placeholder.
        Picasso.get().load(PostFeedAdapter.mediaUrl(post.getUserImg()))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .into(photoUser);
        senderName.setText(post.getUserName());
        date.setText(post.getDate() != null ? StringUtils.getDateString(post.getDate()) : "");
        title.setText(post.getTitle());
        title.setVisibility(PostFeedAdapter.isEmpty(post.getTitle()) ? View.GONE : View.VISIBLE);

        // News are written as HTML; community posts are plain text.
        String text = post.getContent() != null ? post.getContent() : "";
        // Both text views are hidden first, so only the one for this post type can appear.
        content.setVisibility(View.GONE);
        contentHtml.setVisibility(View.GONE);
        TextView shown = isNoticia ? contentHtml : content;
        if (isNoticia) {
            // PicassoImageGetter loads images embedded in the HTML into contentHtml.
            contentHtml.setHtml(text, new PicassoImageGetter(contentHtml));
        } else {
            content.setText(text);
        }
        shown.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        // Length is counted on the raw text, including HTML tags for news; a 350-character text is
        // cut to 6 lines and ver más is shown.
        boolean longText = text.length() > LONG_TEXT;
        if (longText) {
            shown.setMaxLines(COLLAPSED_LINES);
        }
        verMas.setVisibility(longText ? View.VISIBLE : View.GONE);

        showMedia();
        showReactions();
    }

    private void showMedia() {
        // Same choice and order as PostFeedAdapter.bindMedia: video, then YouTube, then picture,
        // and otherwise no media block.
        imagePost.setVisibility(View.GONE);
        video_ViewWrapper.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        thumbnailView.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        relativeLayoutOverYouTubeThumbnailView.setVisibility(View.GONE);
        contentMultimedia.setVisibility(View.VISIBLE);

        if (!PostFeedAdapter.isEmpty(post.getVideo())) {
            String url = PostFeedAdapter.mediaUrl(post.getVideo());
            video_ViewWrapper.setVisibility(View.VISIBLE);
            thumbnailView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            if (PostFeedAdapter.isEmpty(post.getImg())) {
                thumbnailView.setImageResource(R.drawable.video_preview);
            } else {
                Picasso.get().load(PostFeedAdapter.mediaUrl(post.getImg()))
                        .placeholder(R.drawable.video_preview)
                        .error(R.drawable.video_preview)
                        .into(thumbnailView);
            }
            playButton.setOnClickListener(v -> {
                playButton.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                // This player is not tracked in a list as the adapter's players are; onPause stops
                // it.
                videoView.setVideoPath(url).getPlayer().start();
            });
        } else if (!PostFeedAdapter.isEmpty(post.getYoutube())) {
            String videoId = PostFeedAdapter.youtubeId(post.getYoutube());
            video_ViewWrapper.setVisibility(View.VISIBLE);
            thumbnailView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            Picasso.get().load("https://img.youtube.com/vi/" + videoId + "/0.jpg")
                    .placeholder(R.drawable.video_preview)
                    .error(R.drawable.video_preview)
                    .into(thumbnailView);
            // The watch link opens outside the app, as it does in the list.
            playButton.setOnClickListener(v -> startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId))));
        } else if (!PostFeedAdapter.isEmpty(post.getImg())) {
            String url = PostFeedAdapter.mediaUrl(post.getImg());
            imagePost.setVisibility(View.VISIBLE);
            Picasso.get().load(url)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(imagePost);
            // The child fragment manager ties the dialog to this fragment.
            imagePost.setOnClickListener(v ->
                    GaleriaZoomDialog.newInstance(url).show(getChildFragmentManager(), "galeria_zoom"));
        } else {
            contentMultimedia.setVisibility(View.GONE);
        }
    }

    /**
     * Same mapping as PostFeedAdapter's reactionIcon, which is private there: anything but 1, 2 or
     * 3 shows the neutral icon.
     */
    private void showReactions() {
        reactions.setText(String.valueOf(post.getNumReactions()));
        comments.setText(String.valueOf(post.getComments()));
        if ("1".equals(post.getReaction())) {
            reactionImg.setImageResource(R.drawable.ic_like);
        } else if ("2".equals(post.getReaction())) {
            reactionImg.setImageResource(R.drawable.ic_astonishes);
        } else if ("3".equals(post.getReaction())) {
            reactionImg.setImageResource(R.drawable.ic_unlike);
        } else {
            reactionImg.setImageResource(R.drawable.ic_reactions);
        }
    }

    /**
     * The reaction count opens who reacted, as from the profile.
     */
    void onClickReactions(View view) {
        // ReactionsActivity reads the post id under ProfileActivity's ID_POST key.
        Intent intent = new Intent(getContext(), ReactionsActivity.class);
        intent.putExtra(ProfileActivity.ID_POST, idPost);
        startActivity(intent);
    }

    /**
     * Sends the reaction (1 like, 2 asombra, 3 entristece) and shows it at once: the same reaction
     * again takes it back.
     */
    private void onClickReaction(int reaction) {
        // On the id path, post stays null until onSendPost, so taps before then are ignored.
        if (post == null) {
            return;
        }
        // The request goes out first and the screen changes at once, without waiting for any
        // answer. With reaction "3" and 2 reactions, tapping 3 gives "" and 1; tapping 1 from
        // there gives "1" and 2.
        presenter.toggleReactions(idPost, reaction);
        String chosen = String.valueOf(reaction);
        if (chosen.equals(post.getReaction())) {
            post.setReaction("");
            post.setNumReactions(post.getNumReactions() - 1);
        } else {
            // A reaction raises the count only when there was none before; switching from one
            // reaction to another keeps the count.
            if (!"1".equals(post.getReaction()) && !"2".equals(post.getReaction()) && !"3".equals(post.getReaction())) {
                post.setNumReactions(post.getNumReactions() + 1);
            }
            post.setReaction(chosen);
        }
        showReactions();
    }

    void onClickVerMas() {
        // Both views are made unlimited, since either one may be the one shown.
        content.setMaxLines(Integer.MAX_VALUE);
        contentHtml.setMaxLines(Integer.MAX_VALUE);
        verMas.setVisibility(View.GONE);
    }

    /**
     * Sends the typed comment on the post.
     */
    void onClickEnviar(View view) {
        // Blank input is ignored, and the box is emptied before the request goes out.
        String comment = inpuntComments.getText().toString().trim();
        if (comment.isEmpty()) {
            return;
        }
        inpuntComments.setText("");
        ComunidadFragment.hideKeyboard(getActivity());
        // "0" as the parent makes it a top-level comment.
        sendComment(comment, "0");
    }

    /**
     * Sends a reply to the comment idComment (from ComentariosAdapter).
     */
    @Override
    public void onReplyComment(int idComment, String reply) {
        if (reply == null || reply.trim().isEmpty()) {
            return;
        }
        ComunidadFragment.hideKeyboard(getActivity());
        // The reply is sent with the comment's id as its parent.
        sendComment(reply.trim(), String.valueOf(idComment));
    }

    /**
     * Answering the post itself: the comment box gets the focus.
     */
    @Override
    public void onReplyPost(int i) {
        // This only moves the focus; nothing is sent until the send button is tapped.
        inpuntComments.requestFocus();
    }

    /**
     * idParent "0" for a comment on the post; once saved, the presenter reloads the comments.
     */
    private void sendComment(String comment, String idParent) {
        showLoading();
        // The author id comes from the preferences under "id_ppg".
        presenter.saveComments(idPost, getPreferencesHelper().getString("id_ppg", ""), comment, idParent, "");
    }

    @Override
    public void onSendPost(NoticiasResponse.Noticia noticia) {
        // Replaces post and idPost with the loaded post and draws the card that onPrepareFragment
        // hid.
        post = noticia;
        idPost = post.getIdPost();
        hideLoading();
        showPost();
    }

    @Override
    public void onSendNextPage(String nexpage) {
        // Comments come in one page.
    }

    @Override
    public void onSendComments(List<ComentariosResponse.Comments> respuestaComentarios) {
        commentList.clear();
        // Counts each comment plus its replies: 3 comments, one of them with 2 replies, gives 5.
        // Both levels are sorted with CommentComparator.
        int count = 0;
        // A null answer leaves the list empty and the count at 0.
        if (respuestaComentarios != null) {
            commentList.addAll(respuestaComentarios);
            Collections.sort(commentList, new CommentComparator());
            for (ComentariosResponse.Comments comment : commentList) {
                count++;
                if (comment.getComments() != null) {
                    Collections.sort(comment.getComments(), new CommentComparator());
                    count += comment.getComments().size();
                }
            }
        }
        // On the id path the comments may arrive before the post; then the count is not stored and
        // the loaded post keeps its own count.
        if (post != null) {
            post.setComments(count);
            comments.setText(String.valueOf(count));
        }
        contentComentarios.setVisibility(View.VISIBLE);
        // The whole list changed, so everything is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Guarded so that a callback arriving while the view field is unset does nothing.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        // No toast appears when the fragment is detached or there is no message; the loading
        // indicator is hidden either way.
        if (getContext() != null && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
