/*
 * Shows a list of benefits in a RecyclerView, one item_beneficio row per entry, with each image
 * loaded asynchronously by Picasso. Tapping a row's image switches the hosting HomeActivity2 to
 * fragment index 11 and hands the chosen benefit to the DetailBeneficiosFragment stored at that
 * index.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.BeneficiosResponse;
import com.mirofen.comex.ui.HomeActivity2;
import com.mirofen.comex.ui.fragments.DetailBeneficiosFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BeneficiosAdapter extends RecyclerView.Adapter<BeneficiosAdapter.ViewHolder> {

    /**
     * Must be a HomeActivity2, because the click handler casts it; with any other Context a tap
     * throws ClassCastException.
     */
    private Context context;
    /**
     * The list is kept as passed in, and getItemCount reads its size on each call, so changes show
     * once the adapter is notified.
     */
    private List<BeneficiosResponse.Beneficio> beneficios;

    public BeneficiosAdapter(Context context, List<BeneficiosResponse.Beneficio> beneficios) {
        this.context = context;
        this.beneficios = beneficios;
    }

    @Override
    public BeneficiosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_beneficio, parent, false);
        return new BeneficiosAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BeneficiosResponse.Beneficio beneficio = beneficios.get(position);
        // The ic_portada drawable shows while the image loads and stays if loading fails, so
        // recycled rows never show a stale picture.
        Picasso.get()
                .load(beneficio.getImg())
                .error(R.drawable.ic_portada)
                .placeholder(R.drawable.ic_portada)
                .into(holder.image);
        holder.title.setText(beneficio.getTitle());
        holder.desc.setText(beneficio.getDesc());
        // Fragment 11 is selected first and then given the benefit, so a DetailBeneficiosFragment
        // must already exist at index 11 of getFragments().
        holder.image.setOnClickListener(view -> {
            ((HomeActivity2) context).changeFragment(11);
            ((DetailBeneficiosFragment) ((HomeActivity2) context).getFragments().get(11)).setBenefit(beneficio);
        });
    }

    @Override
    public int getItemCount() {
        return beneficios.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.image)
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
