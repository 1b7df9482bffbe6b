/*
 * Shows a list of magazines in a RecyclerView, each row with a cover image and a title, and opens
 * the magazine's link when the cover is tapped. onCreateViewHolder inflates the row layout and
 * ButterKnife binds its views into a ViewHolder. onBindViewHolder then fills that holder from the
 * list entry at the given position. The adapter keeps the list it was given, so that list's size
 * is the item count.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.RevistasResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RevistasAdapter extends RecyclerView.Adapter<RevistasAdapter.ViewHolder> {

    /**
     * Used to start the viewer activity from the cover's click listener.
     */
    private Context context;
    private List<RevistasResponse.RevistasItem> revistas;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.portada) ImageView portada;
        @BindView(com.conexionmovilapp.comex.R.id.titulo) TextView titulo;
        @BindView(R.id.fecha) TextView fecha;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public RevistasAdapter(Context context, List<RevistasResponse.RevistasItem> revistas){
        this.context = context;
        this.revistas = revistas;
    }

    @Override
    public RevistasAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_revista, parent, false);
        return new RevistasAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RevistasAdapter.ViewHolder holder, int position) {
        RevistasResponse.RevistasItem revista = revistas.get(position);
        // No separator is added, so the image path must carry its own leading slash: a path
        // "/a.jpg" becomes the host followed by "/a.jpg".
        String url = "https://media-store.example" + revista.getImagen();
        // ic_portada shows while the image loads and stays if loading fails.
        Picasso.get().load(url)
                .error(R.drawable.ic_portada)
                .placeholder(R.drawable.ic_portada)
                .into(holder.portada);
        holder.titulo.setText(revista.getTitulo());

        // Set again on every bind, replacing the listener left by the holder's previous item. The
        // lambda captures this position's item. An ACTION_VIEW intent lets whatever app handles
        // the parsed URI open the link.
        holder.portada.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(revista.getLink()));
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return revistas.size();
    }
}
