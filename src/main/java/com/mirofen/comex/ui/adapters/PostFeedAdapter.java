/*
 * onBindViewHolder fills one row from posts, then bindMedia picks the media block and
 * bindReactions wires the reaction buttons. A reaction tap changes the post object inside the
 * caller's list and rebinds that row with notifyItemChanged, so the list itself holds the state
 * that is shown. Players started from rows are collected in videoViews until onDestroy.
 * DetailPostFragment also uses the static helpers isEmpty, mediaUrl and youtubeId, so changing
 * them changes the detail screen too.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.ui.dialogs.GaleriaZoomDialog;
import com.mirofen.comex.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import tcking.github.com.giraffeplayer2.VideoView;

/**
 * The post lists: {@link NoticiasAdapter} (news and community feeds) and {@link PostsAdapter}
 * (the profile's posts and the search results). Each row shows the author, date, title and text of a post, its
 * picture (tap to zoom), video (played in place) or YouTube video (opened outside the app), the
 * user's reaction, the reaction and comment counts and the reactions to choose from. Taps are
 * reported to the listener; binding the last row asks for the next page when there is one.
 */
public class PostFeedAdapter<P extends NoticiasResponse.Noticia> extends RecyclerView.Adapter<PostFeedAdapter.ViewHolder> {

    /**
     * Relative paths are appended to this host as they are, with no separator added.
     */
    private static final String MEDIA_URL = "https://media-storage.example";

    private Context context;
    /**
     * Kept by reference, not copied: changes the caller makes to its list show after a notify
     * call, and reaction changes made here are visible to the caller.
     */
    private List<P> posts;
    private Listener<P> listener;
    private FragmentManager fragmentManager;
    /** Players started from this list, stopped by onDestroy. */
    private List<VideoView> videoViews = new ArrayList<>();

    /**
     * Package-private: the typed subclasses in this package supply the post type and the listener.
     */
    PostFeedAdapter(Context context, List<P> posts, Listener<P> listener, FragmentManager fragmentManager) {
        this.context = context;
        this.posts = posts;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noticia, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        P post = posts.get(position);

        // mediaUrl gives null for an empty path, so Picasso makes no request and the placeholder
        // avatar stays.
        Picasso.get().load(mediaUrl(post.getUserImg()))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .into(holder.photoUser);
        holder.senderName.setText(post.getUserName());
        // A missing date shows as blank instead of being formatted.
        holder.date.setText(post.getDate() != null ? StringUtils.getDateString(post.getDate()) : "");
        holder.title.setText(post.getTitle());
        // A null or whitespace-only title hides its view; the content line below follows the same
        // rule.
        holder.title.setVisibility(isEmpty(post.getTitle()) ? View.GONE : View.VISIBLE);
        holder.content.setText(post.getContent());
        holder.content.setVisibility(isEmpty(post.getContent()) ? View.GONE : View.VISIBLE);

        bindMedia(holder, post);
        bindReactions(holder, post);

        holder.comments.setText(String.valueOf(post.getComments()));
        holder.comments.setOnClickListener(v -> listener.onShowDetailPost(post));
        // The comment count and the whole row both open the post's detail.
        holder.itemView.setOnClickListener(v -> listener.onShowDetailPost(post));

        // Paging is driven by binding: each bind of the last row, including a rebind after a
        // reaction, asks for the next page while isThereANextPage is true.
        if (position == posts.size() - 1 && listener.isThereANextPage()) {
            listener.onGetNextPage();
        }
    }

    private void bindMedia(ViewHolder holder, P post) {
        // Rows are recycled, so every media view is hidden first; otherwise a row would keep the
        // video or picture of the post it showed before.
        holder.imagePost.setVisibility(View.GONE);
        holder.videoWrapper.setVisibility(View.GONE);
        holder.videoView.setVisibility(View.GONE);
        holder.thumbnailView.setVisibility(View.GONE);
        holder.playButton.setVisibility(View.GONE);
        holder.contentMultimedia.setVisibility(View.VISIBLE);

        // Order of preference is uploaded video, then YouTube, then picture; when there is a
        // video, the picture (if any) becomes its thumbnail.
        if (!isEmpty(post.getVideo())) {
            String url = mediaUrl(post.getVideo());
            holder.videoWrapper.setVisibility(View.VISIBLE);
            holder.thumbnailView.setVisibility(View.VISIBLE);
            holder.playButton.setVisibility(View.VISIBLE);
            if (isEmpty(post.getImg())) {
                holder.thumbnailView.setImageResource(R.drawable.video_preview);
            } else {
                Picasso.get().load(mediaUrl(post.getImg()))
                        .placeholder(R.drawable.video_preview)
                        .error(R.drawable.video_preview)
                        .into(holder.thumbnailView);
            }
            // The listener is replaced on every bind, so it always plays the url of the post now
            // in this row.
            holder.playButton.setOnClickListener(v -> {
                holder.playButton.setVisibility(View.GONE);
                holder.thumbnailView.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.VISIBLE);
                // A recycled holder reuses its VideoView, so each VideoView is added only once.
                if (!videoViews.contains(holder.videoView)) {
                    videoViews.add(holder.videoView);
                }
                holder.videoView.setVideoPath(url).getPlayer().start();
            });
        } else if (!isEmpty(post.getYoutube())) {
            String videoId = youtubeId(post.getYoutube());
            holder.videoWrapper.setVisibility(View.VISIBLE);
            holder.thumbnailView.setVisibility(View.VISIBLE);
            holder.playButton.setVisibility(View.VISIBLE);
            Picasso.get().load("https://img.youtube.com/vi/" + videoId + "/0.jpg")
                    .placeholder(R.drawable.video_preview)
                    .error(R.drawable.video_preview)
                    .into(holder.thumbnailView);
            // YouTube videos are not played here; the link goes to whichever app handles
            // ACTION_VIEW for it.
            holder.playButton.setOnClickListener(v -> context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId))));
        } else if (!isEmpty(post.getImg())) {
            String url = mediaUrl(post.getImg());
            holder.imagePost.setVisibility(View.VISIBLE);
            Picasso.get().load(url)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(holder.imagePost);
            // The zoom dialog gets the full URL, already resolved by mediaUrl.
            holder.imagePost.setOnClickListener(v ->
                    GaleriaZoomDialog.newInstance(url).show(fragmentManager, "galeria_zoom"));
        } else {
            // With no media at all, the whole block is hidden.
            holder.contentMultimedia.setVisibility(View.GONE);
        }
    }

    /**
     * The user's reaction ("1" like, "2" asombra, "3" entristece, anything else none) shows in
     * reaction_img; the count opens who reacted. A choice is sent to the listener and shown at
     * once: the same reaction again takes it back.
     */
    private void bindReactions(ViewHolder holder, P post) {
        holder.reactions.setText(String.valueOf(post.getNumReactions()));
        holder.reactions.setOnClickListener(v -> listener.onShowReactions(post.getIdPost()));
        holder.reactionImg.setImageResource(reactionIcon(post.getReaction()));
        // The numbers 1, 2 and 3 match the strings that reactionIcon checks.
        holder.like.setOnClickListener(v -> react(holder, post, 1));
        holder.astonishes.setOnClickListener(v -> react(holder, post, 2));
        holder.unlike.setOnClickListener(v -> react(holder, post, 3));
    }

    /**
     * Updates the post at once, without waiting on the listener. For example, with reaction "2"
     * and 5 reactions, tapping like gives "1" and still 5, since a reaction was already counted.
     * Tapping like again gives "" and 4, and tapping it once more gives "1" and 5.
     */
    private void react(ViewHolder holder, P post, int reaction) {
        listener.onToggleReactions(post.getIdPost(), reaction);
        String chosen = String.valueOf(reaction);
        if (chosen.equals(post.getReaction())) {
            post.setReaction("");
            post.setNumReactions(post.getNumReactions() - 1);
        } else {
            // ic_reactions means there is no current reaction, so only a first reaction raises the
            // count.
            if (reactionIcon(post.getReaction()) == R.drawable.ic_reactions) {
                post.setNumReactions(post.getNumReactions() + 1);
            }
            post.setReaction(chosen);
        }
        // Rebinding the row redraws the count and the icon from the changed post.
        notifyItemChanged(holder.getAdapterPosition());
    }

    private static int reactionIcon(String reaction) {
        if ("1".equals(reaction)) {
            return R.drawable.ic_like;
        } else if ("2".equals(reaction)) {
            return R.drawable.ic_astonishes;
        } else if ("3".equals(reaction)) {
            return R.drawable.ic_unlike;
        }
        // Null, empty and any other value all mean no reaction.
        return R.drawable.ic_reactions;
    }

    public static boolean isEmpty(String text) {
        // Whitespace-only text counts as empty.
        return text == null || text.trim().isEmpty();
    }

    /** Full URLs are kept; paths are on the media host. */
    public static String mediaUrl(String path) {
        if (isEmpty(path)) {
            return null;
        }
        // Anything starting with "http", https included, is used unchanged; "/a.jpg" becomes
        // MEDIA_URL + "/a.jpg".
        return path.startsWith("http") ? path : MEDIA_URL + path;
    }

    /** The video id of a YouTube link (watch?v=, youtu.be/) or of a bare id. */
    public static String youtubeId(String youtube) {
        // The argument must not be null, since trim is called on it; callers check isEmpty first.
        String id = youtube.trim();
        if (id.contains("v=")) {
            id = id.substring(id.indexOf("v=") + 2);
        } else if (id.contains("youtu.be/")) {
            id = id.substring(id.indexOf("youtu.be/") + 9);
        }
        // Text after the first '&', such as a start time, is dropped.
        int end = id.indexOf('&');
        return end >= 0 ? id.substring(0, end) : id;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Stops the videos still playing; called when the screen is destroyed.
     */
    public void onDestroy() {
        // Only a player that is the current active one and still playing is stopped; the others
        // are left alone.
        for (VideoView videoView : videoViews) {
            if (videoView.isCurrentActivePlayer() && videoView.getPlayer().isPlaying()) {
                videoView.getPlayer().stop();
            }
        }
        // The list is cleared afterwards, so a second call finds nothing to stop.
        videoViews.clear();
    }

    /**
     * Callbacks for the taps on one row and for paging; onToggleReactions gets the post id and 1,
     * 2 or 3.
     */
    public interface Listener<P> {
        void onToggleReactions(int postId, int reactionId);

        void onShowDetailPost(P post);

        void onShowReactions(int postId);

        void onGetNextPage();

        boolean isThereANextPage();
    }

    /**
     * Looks up each view of item_noticia once per inflated row, so binds only set contents and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoUser;
        TextView senderName;
        TextView date;
        TextView title;
        TextView content;
        View contentMultimedia;
        ImageView imagePost;
        View videoWrapper;
        VideoView videoView;
        ImageView thumbnailView;
        ImageButton playButton;
        ImageView reactionImg;
        ImageView like;
        ImageView astonishes;
        ImageView unlike;
        TextView reactions;
        TextView comments;

        public ViewHolder(View itemView) {
            super(itemView);
            photoUser = itemView.findViewById(R.id.photo_user);
            senderName = itemView.findViewById(R.id.sender_name);
            date = itemView.findViewById(R.id.date);
            title = itemView.findViewById(R.id.title_noticia);
            content = itemView.findViewById(R.id.content_noticia);
            contentMultimedia = itemView.findViewById(R.id.content_multimedia);
            imagePost = itemView.findViewById(R.id.image_post);
            videoWrapper = itemView.findViewById(R.id.videoViewWrapper);
            videoView = itemView.findViewById(R.id.video_view);
            thumbnailView = itemView.findViewById(R.id.videoViewThumbnail);
            playButton = itemView.findViewById(R.id.playButton);
            reactionImg = itemView.findViewById(R.id.reaction_img);
            like = itemView.findViewById(R.id.like);
            astonishes = itemView.findViewById(R.id.astonishes);
            unlike = itemView.findViewById(R.id.unlike);
            reactions = itemView.findViewById(R.id.reactions);
            comments = itemView.findViewById(R.id.comments);
        }
    }
}
