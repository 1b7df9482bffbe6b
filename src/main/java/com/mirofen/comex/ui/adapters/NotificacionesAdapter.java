/*
 * Shows a list of notifications in a RecyclerView as one card per item. onCreateViewHolder
 * inflates item_notificacion, and the ViewHolder binds its five views through ButterKnife.
 * onBindViewHolder then fills them from the list item: a Picasso-loaded user photo, a date
 * formatted by StringUtils, colors set by read state, and text, icon and tap action chosen by
 * type. Type 4 and type 5 cards report the notification as read to the presenter and open
 * HomeActivity2 on the post; every other type gets no tap action. The list is held by reference,
 * and replacing it does not refresh the view by itself.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.NotificacionesResponse;
import com.mirofen.comex.ui.HomeActivity2;
import com.mirofen.comex.ui.presenter.NotificationsPresenter;
import com.mirofen.comex.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificacionesAdapter extends RecyclerView.Adapter<NotificacionesAdapter.ViewHolder> {
    private Context context;
    /**
     * Only the type 4 and type 5 tap listeners use this, to report a notification as read.
     */
    private NotificationsPresenter presenter;

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null once the adapter
     * is attached.
     */
    private List<NotificacionesResponse.Notificacion> notificaciones;

    public NotificacionesAdapter(Context context, List<NotificacionesResponse.Notificacion> notificaciones, NotificationsPresenter presenter) {
        this.context = context;
        this.notificaciones = notificaciones;
        this.presenter = presenter;

    }

    /**
     * Swaps only the reference and does not call notifyDataSetChanged, so the caller must notify
     * the adapter before the new rows appear.
     */
    public void SetNotificaciones(List<NotificacionesResponse.Notificacion> notificaciones) {
        this.notificaciones = notificaciones;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent keeps
        // the layout params of the XML root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notificacion, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With these inner views not clickable, a tap on them reaches the card, which carries the
        // click listener.
        holder.description.setClickable(false);
        holder.date.setClickable(false);
        holder.photoUser.setClickable(false);

        final NotificacionesResponse.Notificacion notificacionItem = notificaciones.get(position);

        // The item's image path is appended to a fixed base URL. The same drawable shows while
        // loading and after a failed load.
        Picasso.get().load("https://media-storage.example" + notificacionItem.getUserImage())
                .error(R.drawable.ic_portada)
                .placeholder(R.drawable.ic_portada).into(holder.photoUser);

        holder.date.setText(StringUtils.getDateString(notificacionItem.getDate()));

        // A read value of 0 means unread and gets a primary-color card with white text; any other
        // value gets a white card with dark text. Both branches set all three colors because
        // recycled holders keep the colors of their previous item.
        if (notificacionItem.getRead() == 0) {
            holder.cardview.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.description.setTextColor(context.getResources().getColor(R.color.white));
            holder.date.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.cardview.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.description.setTextColor(context.getResources().getColor(R.color.player_black));
            holder.date.setTextColor(context.getResources().getColor(R.color.player_black));
        }


        // Types 1, 2, 3 and any unknown value all fall into the default branch; only 4 and 5 have
        // their own handling.
        switch (notificacionItem.getType()) {
            case 1:
            case 2:
            case 3:
            default:
                //Reacción
                SpannableStringBuilder strReaction = new SpannableStringBuilder(context.getString(R.string.notificacion_reaccion, notificacionItem.getUserName()));
                // The bold span covers the first getUserName().length() characters. It matches the
                // name only if the string resource puts the name first: for the name "Ana",
                // characters 0 to 3 are bolded.
                strReaction.setSpan(new StyleSpan(Typeface.BOLD), 0, notificacionItem.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.description.setText(strReaction);

                if (notificacionItem.getRead() == 0) {
                    holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.not_reaction));
                } else {
                    holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.not_color_reaction));
                }
                // Clears any listener left by a type 4 or type 5 item that this recycled holder
                // showed before.
                holder.cardview.setOnClickListener(null);
                break;
            case 4:
                //Comentario
                SpannableStringBuilder strComment = new SpannableStringBuilder(context.getString(R.string.notificacion_comentario, notificacionItem.getUserName()));
                strComment.setSpan(new StyleSpan(Typeface.BOLD), 0, notificacionItem.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.description.setText(strComment);

                if (notificacionItem.getRead() == 0) {
                    holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.not_comment));
                } else {
                    holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.not_color_comment));
                }

                holder.cardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notificacionItem is captured as final, so the tap acts on the item bound
                        // here. The id is sent as a string, then HomeActivity2 opens with type "1"
                        // and the post id as "post_id".
                        presenter.saveNotificationStatus(notificacionItem.getId() + "");

                        Intent intent = new Intent(context, HomeActivity2.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("post_id", notificacionItem.getIdpost() + "");
                        context.startActivity(intent);
                    }
                });
                break;
            case 5:
                // Type 5 uses the same reaction text and icons as the default branch. Unlike the
                // default, it is tappable and opens the post, just as type 4 does.
                SpannableStringBuilder strPostReaction = new SpannableStringBuilder(context.getString(R.string.notificacion_reaccion, notificacionItem.getUserName()));
                strPostReaction.setSpan(new StyleSpan(Typeface.BOLD), 0, notificacionItem.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.description.setText(strPostReaction);

                if (notificacionItem.getRead() == 0) {
                    holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.not_reaction));
                } else {
                    holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.not_color_reaction));
                }

                holder.cardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.saveNotificationStatus(notificacionItem.getId() + "");

                        Intent intent = new Intent(context, HomeActivity2.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("post_id", notificacionItem.getIdpost() + "");
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so it must match whatever list was last set.
        return notificaciones.size();
    }

    /**
     * The fields are package-private so ButterKnife.bind can fill them through the binding class
     * in the same package.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CardView)
        CardView cardview;
        @BindView(R.id.photo_user)
        ImageView photoUser;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.date)
        TextView date;
        @BindView(butterknife.R.id.icon)
        ImageView icon;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
