/*
 * Shows circulars in a RecyclerView, one row per item, with the date split into day, month and
 * year fields and the like and comment counts. Assigning circulares or nextPage redraws every row.
 * The owner supplies three callbacks: one for row taps, one for reaction taps with the row
 * position, and one for the load-more button. That button appears only under the last row while
 * nextPage is true.
 */
package com.mirofen.comex.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.R
import com.mirofen.comex.data.models.CircularesResponse.CircularsItem
import com.mirofen.comex.utils.dateFormater
import kotlinx.android.synthetic.main.item_circulares.view.*
import kotlin.properties.Delegates

class CircularesAdapter() : RecyclerView.Adapter<CircularesAdapter.ViewHolder>() {

    /**
     * Only reassigning the whole list triggers notifyDataSetChanged; adding to the existing list
     * in place does not.
     */
    internal var circulares: MutableList<CircularsItem> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var nextPage: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var clickListener: (CircularsItem) -> Unit = {}
    internal var clickListenerReactions: (CircularsItem, Int) -> Unit = { _, _ -> }
    internal var clickNextPageListener: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_circulares, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = circulares.size

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // With 10 items and nextPage true, only position 9 shows the button; with nextPage false,
        // no row does.
        val visibleVerMas: Boolean = pos == (itemCount - 1) && nextPage
        holder.bindItems(
            circulares[pos],
            clickListener,
            visibleVerMas,
            clickNextPageListener,
            clickListenerReactions,
            pos
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            circularItem: CircularsItem,
            clickListener: (CircularsItem) -> Unit,
            visibleVerMas: Boolean,
            clickNextPageListener: () -> Unit,
            clickListenerReactions: (CircularsItem, Int) -> Unit,
            pos: Int
        ) {
            // Listeners are reassigned on every bind so that recycled views don't keep callbacks
            // for an earlier item.
            itemView.apply {
                setOnClickListener { clickListener(circularItem) }
                verMas.setOnClickListener { clickNextPageListener() }

                verMas.visibility = if (visibleVerMas) View.VISIBLE else View.GONE
                titulo.text = circularItem.title
                comentarios.text = circularItem.totalComments
                reactions.text = circularItem.totalLikes
                dia.text = dateFormater(circularItem.date, "dd", "yyyy-MM-dd")
                mes.text = dateFormater(circularItem.date, "MMMM", "yyyy-MM-dd")
                ano.text = dateFormater(circularItem.date, "yyyy", "yyyy-MM-dd")
                // setCompoundDrawables uses each drawable's own bounds, so both icons get fixed
                // 74-pixel bounds before being attached; a likeUser of 1 picks the red icon.
                val reaction = if (circularItem.likeUser == 1) context.resources.getDrawable(R.drawable.ic_reactions_red) else context.resources.getDrawable(R.drawable.ic_reactions)
                reaction.setBounds(0, 0, 74, 74)
                val comentarios = context.resources.getDrawable(R.drawable.ic_comentarios)
                comentarios.setBounds(0, 0, 74, 74)
                reactions.setCompoundDrawables(reaction, null, null, null)
                // this.comentarios is the text view, because the local drawable shadows that name.
                this.comentarios.setCompoundDrawables(comentarios, null, null, null)
                reactions.setOnClickListener{clickListenerReactions(circularItem, pos)}
            }
        }
    }
}
