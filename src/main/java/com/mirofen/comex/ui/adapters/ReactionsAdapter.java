/*
 * Shows who reacted and how, one row per Reaction, in a RecyclerView. onCreateViewHolder inflates
 * item_reactions, and onBindViewHolder fills the row with a Picasso-loaded photo, the user's name
 * and job, and an icon chosen from the reaction code. The list is held by reference, and the
 * adapter has no method to replace it.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirofen.comex.R;
import com.mirofen.comex.ui.models.Reaction;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReactionsAdapter extends RecyclerView.Adapter<ReactionsAdapter.ViewHolder> {
    private Context context;
    private List<Reaction> reactions;

    public ReactionsAdapter(Context context, List<Reaction> reactions) {
        this.context = context;
        this.reactions = reactions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reactions, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Reaction reaction = reactions.get(position);

        // The user image path is appended to a fixed base URL, with the avatar drawable shown
        // while loading and after a failed load.
        Picasso.get().load("https://media-storage.example" + reaction.getUserImg())
                .error(R.drawable.ic_user_avatar)
                .placeholder(R.drawable.ic_user_avatar)
                .into(holder.photoUser);

        holder.name.setText(reaction.getUserName());
        holder.area.setText(reaction.getUserJob());
        // Codes 1, 2 and 3 pick the like, astonishes and unlike drawables. For any other value the
        // image view is not touched.
        switch (reaction.getReaction()){
            case 1:{
                holder.reactionImg.setImageResource(R.drawable.ic_like);
                break;
            }
            case 2:{
                holder.reactionImg.setImageResource(R.drawable.ic_astonishes);
                break;
            }
            case 3:{
                holder.reactionImg.setImageResource(R.drawable.ic_unlike);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read here.
        return reactions.size();
    }

    /**
     * ButterKnife.bind fills these package-private fields through the binding class in the same
     * package.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_user)
        CircleImageView photoUser;
        @BindView(R.id.reaction_img)
        ImageView reactionImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.area)
        TextView area;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
