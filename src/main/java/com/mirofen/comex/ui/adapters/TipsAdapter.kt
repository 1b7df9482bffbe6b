/*
 * Shows a list of tips as clickable rows, each with a title and an icon loaded through Glide.
 * Callers assign the tips list, which redraws every row, and set a click listener. Each bind
 * resets the row to white with black text and the remote icon. A click recolours that row, swaps
 * in a white icon and then calls the listener with the tip.
 */
package com.mirofen.comex.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mirofen.comex.R
import com.mirofen.comex.data.models.TipsResponse
import com.mirofen.comex.ui.views.CustomFontTextView
import kotlin.properties.Delegates
import org.jetbrains.anko.textColor

class TipsAdapter : RecyclerView.Adapter<TipsAdapter.ViewHolder>() {
    /**
     * Only assigning a new list fires notifyDataSetChanged, so a list must be replaced rather than
     * changed in place for rows to refresh.
     */
    internal var tips: List<TipsResponse.TipsItem> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }
    /**
     * Defaults to a no-op, so clicks before a listener is set change only the row's look.
     */
    internal var clickListener: (TipsResponse.TipsItem) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_tips, parent, false)
        return ViewHolder(inflatedView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems(tip: TipsResponse.TipsItem, clickListener: (TipsResponse.TipsItem) -> Unit) {
            // The row's colours and icon change before clickListener runs, so the listener sees
            // the row already highlighted.
            itemView.setOnClickListener {
                itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.color_tip_option_selected))
                val context = itemView.context
                val icon = itemView.findViewById<AppCompatImageView>(R.id.icon)
                rellenarIconoBlanco(context, tip, icon)
                itemView.findViewById<CustomFontTextView>(R.id.tipName).apply {
                    textColor = context.resources.getColor(R.color.text_color_white)
                }
                clickListener(tip)
            }
            // The row's view id becomes the tip's id.
            itemView.id = tip.id
            // Every bind restores the unselected look, since a recycled view may still carry the
            // colours set by an earlier click.
            itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.white))
            itemView.findViewById<CustomFontTextView>(R.id.tipName).textColor = itemView.context.resources.getColor(R.color.text_color_black)
            // The icon URL is a fixed base string followed by tip.icono.
            Glide.with(itemView.context).load("https://storage.example" + tip.icono).into(itemView.findViewById<AppCompatImageView>(R.id.icon))
            itemView.findViewById<CustomFontTextView>(R.id.tipName).text = tip.titulo
        }

        // Swaps in the white icon variant for the selected tip
        fun rellenarIconoBlanco(context: Context, tip: TipsResponse.TipsItem, icon: ImageView) {
            // Picks a local drawable by tip id: id 3 loads "ic_avion_b", while an id such as 9
            // falls to else and reloads the remote icon.
            when {
                tip.id == 1 -> {
                    Glide.with(context).load(getImage("ic_vestimenta_b")).diskCacheStrategy(DiskCacheStrategy.DATA).into(icon)
                }
                tip.id == 2 -> {
                    Glide.with(context).load(getImage("ic_playera_b")).diskCacheStrategy(DiskCacheStrategy.DATA).into(icon)
                }
                tip.id == 3 -> {
                    Glide.with(context).load(getImage("ic_avion_b")).diskCacheStrategy(DiskCacheStrategy.DATA).into(icon)
                }
                tip.id == 4 -> {
                    Glide.with(context).load(getImage("ic_ambulacion_b")).diskCacheStrategy(DiskCacheStrategy.DATA).into(icon)
                }
                tip.id == 5 -> {
                    Glide.with(context).load(getImage("ic_wifi_b")).diskCacheStrategy(DiskCacheStrategy.DATA).into(icon)
                }
                else -> {
                    Glide.with(context).load("https://storage.example" + tip.icono).diskCacheStrategy(DiskCacheStrategy.DATA).into(icon)
                }
            }
        }

        private fun getImage(imageName: String): Int {
            // Resolves a drawable resource id from its name at runtime, within this app's package.
            return itemView.context.resources.getIdentifier(imageName, "drawable", itemView.context.packageName)
        }

    }

    override fun getItemCount(): Int = tips.size

    /**
     * Each row binds the tip at its position together with the listener current at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) = holder.bindItems(tips[pos], clickListener)

}
