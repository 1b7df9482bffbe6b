/*
 * Shows comments and their replies as one flat list in a RecyclerView. The data is a list of
 * top-level comments, each with an optional one-level list of replies; getItemCount counts both,
 * and onBindViewHolder walks the same structure to map a flat position back to a comment or a
 * reply. Replies are indented, and each row's reply panel sends its text to the
 * DetailPostsPresenter.View listener together with that row's comment id.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.ui.presenter.DetailPostsPresenter;
import com.mirofen.comex.utils.StringUtils;

import java.util.List;

public class ComentariosAdapter extends RecyclerView.Adapter<ComentariosAdapter.ViewHolder> {

    /**
     * Top-level comments; a null reply list counts as no replies, both in the count and in the
     * position lookup.
     */
    private List<ComentariosResponse.Comments> comments;
    private Context context;
    /**
     * Receives onReplyComment calls with the id of the row's comment and the typed text.
     */
    private DetailPostsPresenter.View listener;

    public ComentariosAdapter(List<ComentariosResponse.Comments> comments, Context context, DetailPostsPresenter.View listener) {
        this.comments = comments;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ComentariosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comentario, parent, false);
        return new ComentariosAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComentariosAdapter.ViewHolder holder, int position) {
        ComentariosResponse.Comments c = null;
        boolean isreply = false;
        // cont is the flat position of the current top-level comment; each comment takes one slot
        // plus one per reply. With A having 2 replies and B none, position 2 gives 2 <= 0+2, so
        // the reply index is 2-0-1=1, A's second reply; position 3 skips A, cont becomes 2 and
        // then 3, and B matches.
        int cont = 0;
        // Map the flat adapter position to a top-level comment or one of its replies
        for (int i = 0; i < comments.size(); i++) {
            if (position == cont) {
                c = comments.get(i);
                isreply = false;
                break;
            } else {
                if (comments.get(i).getComments() != null) {
                    if (position <= cont + comments.get(i).getComments().size()) {
                        c = comments.get(i).getComments().get(position - cont - 1);
                        isreply = true;
                        break;
                    } else {
                        cont += comments.get(i).getComments().size();
                    }
                }
            }
            cont += 1;
        }
        // The signature changes to the current time on every bind, so Glide treats each load as
        // new instead of reusing a cached avatar; the comment's image path is appended to a fixed
        // base address.
        Glide.with(context)
                .load("https://storage.example" + c.getUserImg())
                .error(R.drawable.ic_user_avatar)
                .placeholder(R.drawable.ic_user_avatar)
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                .dontAnimate()
                .into(holder.photoUser);
        // The cast assumes item_comentario's root is a LinearLayout; margins are set in both
        // branches because recycled holders keep the previous row's params, so a reply's left
        // margin of 150 px is reset to 0 when a top-level comment reuses the holder.
        LinearLayout layout = (LinearLayout) holder.itemView;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
        if (isreply) {
            params.setMargins(150, 0, 0, 0);
            // Both branches hide the reply panel, so a panel opened on a recycled row is closed
            // again when the row is rebound.
            holder.addReply.setVisibility(View.GONE);
        } else {
            params.setMargins(0, 0, 0, 0);
            holder.addReply.setVisibility(View.GONE);
        }
        layout.setLayoutParams(params);

        holder.name.setText(c.getUserName());
        final ComentariosResponse.Comments temCom = c;
        // Tapping Reply only reveals the panel; the text is sent from btn_responder inside it.
        holder.reply.setOnClickListener(v -> holder.addReply.setVisibility(View.VISIBLE));
        // temCom fixes the comment for this bind, and the listener is replaced on each bind, so a
        // recycled row replies to its current comment; clearing the input afterwards keeps the
        // same text from being sent twice.
        holder.addReply.findViewById(R.id.btn_responder).setOnClickListener(v -> {
            listener.onReplyComment(temCom.getId(), holder.responder.getText().toString());
            holder.responder.setText("");
        });
        holder.date.setText(StringUtils.getDateString(c.getFecha()));
        holder.comentario.setText(c.getText());
        if (c.getComments() != null) {
        }
    }

    @Override
    public int getItemCount() {
        // Must match the walk in onBindViewHolder, with one slot per top-level comment plus one
        // per reply: A with 2 replies and B with none gives 2 + 2 = 4.
        int count = comments.size();
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getComments() != null) {
                count += comments.get(i).getComments().size();
            }
        }
        return count;
    }

    /**
     * The constructor binds the fields with ButterKnife, so every field is set before
     * onBindViewHolder uses it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo_user)
        ImageView photoUser;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.date)
        TextView date;
        @BindView(com.conexionmovilapp.comex.R.id.comentario)
        TextView comentario;
        @BindView(R.id.Reply)
        TextView reply;
        @BindView(R.id.content_add_posts)
        LinearLayout addReply;
        @BindView(R.id.et_comments_responder)
        EditText responder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
