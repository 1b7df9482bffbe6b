/*
 * Lists SpeakersItem entries in a RecyclerView, one row each, showing nombre, localidad, puesto
 * and a photo loaded by Glide. Assigning a new ponentes list redraws all rows. onBindViewHolder
 * hands each item and the current clickListener to ViewHolder.bindItems, which fills the row and
 * starts the image load.
 */
package com.mirofen.comex.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.mirofen.comex.R
import com.mirofen.comex.data.models.PonentesResponse
import com.mirofen.comex.ui.views.CustomFontTextView
import kotlin.properties.Delegates

class PonenteAdapter : RecyclerView.Adapter<PonenteAdapter.ViewHolder>() {

  /**
   * ponentes is a read-only List, so rows change only when a new list is assigned. Each assignment
   * calls notifyDataSetChanged and rebinds every visible row.
   */
  internal var ponentes: List<PonentesResponse.SpeakersItem> by Delegates.observable(emptyList()) { _, _, _ ->
    notifyDataSetChanged()
  }

  /**
   * A no-op until replaced. Rows capture the value at bind time, so already bound rows keep the
   * old listener.
   */
  internal var clickListener: (PonentesResponse.SpeakersItem) -> Unit = {}

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view =
      LayoutInflater.from(parent.context).inflate(R.layout.item_ponente, parent, false)
    return ViewHolder(
      view
    )
  }

  override fun getItemCount(): Int {
    return ponentes.size
  }

  override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
    holder.bindItems(ponentes[pos], clickListener)
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindItems(
      speakerItem: PonentesResponse.SpeakersItem,
      clickListener: (PonentesResponse.SpeakersItem) -> Unit
    ): ViewTarget<ImageView, Drawable> {
      // The listener is reset on each bind so that a recycled view does not report its previous
      // speaker.
      itemView.setOnClickListener { clickListener(speakerItem) }

      itemView.findViewById<CustomFontTextView>(R.id.nombre).text = speakerItem.nombre
      itemView.findViewById<CustomFontTextView>(R.id.localidad).text = speakerItem.localidad
      itemView.findViewById<CustomFontTextView>(R.id.puesto).text = speakerItem.puesto

      // The photo URL is the fixed host prefix plus foto. The placeholder shows while loading and
      // stays if the load fails. onBindViewHolder ignores the returned ViewTarget.
      return Glide.with(itemView.context)
        .load("https://media-storage.example" + speakerItem.foto)
        .placeholder(R.drawable.ic_placeholder)
        .error(R.drawable.ic_placeholder)
        .into(itemView.findViewById<ImageView>(R.id.imagePonente))
    }
  }
}
