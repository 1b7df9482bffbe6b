/*
 * Lists entries in a RecyclerView, each showing a title, place and description plus a collapsible
 * section with one bullet row per requirement. Tapping a row toggles that section with animation
 * and records the new state on the item. Each bind restores the recorded state without animation,
 * so a row keeps its open or closed state when scrolled away and back. Bullet views are rebuilt
 * from the item's requirement list on every bind.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.VacantesResponse;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class VacantesAdapter extends RecyclerView.Adapter<VacantesAdapter.ViewHolder> {

    /**
     * Used to inflate the bullet rows.
     */
    private Context context;
    private List<VacantesResponse.Vacante> vacantes;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        ConstraintLayout mainLayout;
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subTitle;
        @BindView(R.id.description)
        TextView desc;
        @BindView(R.id.terminos)
        LinearLayout terminos;
        @BindView(R.id.expandable_layout)
        ExpandableLayout elayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public VacantesAdapter(Context context, List<VacantesResponse.Vacante> vacantes){
        this.context = context;
        this.vacantes = vacantes;
    }

    @Override
    public VacantesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_vacante, parent, false);
        return new VacantesAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(VacantesAdapter.ViewHolder holder, int position) {
        VacantesResponse.Vacante vacante = vacantes.get(position);
        holder.title.setText(vacante.getTitle());
        holder.subTitle.setText(vacante.getPlace());
        holder.desc.setText(vacante.getDesc());
        // On a tap the view's current state, not the item flag, decides the toggle, and the flag
        // is then set to match.
        holder.mainLayout.setOnClickListener(v -> {
            if(holder.elayout.isExpanded()) {
                holder.elayout.collapse(true);
                vacante.setExpanded(false);
            }
            else {
                holder.elayout.expand(true);
                vacante.setExpanded(true);
            }
        });

        // A recycled holder still carries the bullets of its previous item
        holder.terminos.removeAllViews();
        // An empty requirement list leaves the section with no bullets.
        for(int i = 0; i < vacante.getRequisitos().size(); i++) {
            // Inflated with no parent, so layout_ attributes on the bullet layout's root are not
            // applied when it is added.
            View viewHtml = LayoutInflater.from(context).inflate(R.layout.item_bullet_point, null);
            TextView textViewBullet = viewHtml.findViewById(R.id.textViewBullet);
            textViewBullet.setText(vacante.getRequisitos().get(i).getDesc());
            holder.terminos.addView(viewHtml);
        }

        // A recycled holder would otherwise keep the expand state of its previous item. Animation
        // is off so the restored state shows at once.
        if(vacante.getExpanded())
            holder.elayout.expand(false);
        else
            holder.elayout.collapse(false);

    }

    @Override
    public int getItemCount() {
        return vacantes.size();
    }
}
