/*
 * Shows a list of comments in a RecyclerView, one row per CommentsItem with the author name, the
 * text and a circular avatar loaded by Picasso. Assigning a new value to comments or calendar
 * redraws every row. onBindViewHolder passes each item, the current clickListener and calendar to
 * ViewHolder.bindItems, which fills in the row.
 */
package com.mirofen.comex.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.R
import com.mirofen.comex.data.models.ComentariosCircularesResponse
import com.mirofen.comex.ui.views.CustomFontTextView
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class ComentariosCircularesAdapter : RecyclerView.Adapter<ComentariosCircularesAdapter.ViewHolder>() {

  /**
   * Only assigning a new list calls notifyDataSetChanged. Adding to or removing from the current
   * MutableList in place leaves the rows stale, so assign a new list to refresh them.
   */
  internal var comments: MutableList<ComentariosCircularesResponse.CommentsItem> by Delegates.observable(ArrayList()) { _, _, _ ->
    notifyDataSetChanged()
  }

  internal var calendar: String by Delegates.observable("") { _, _, _ ->
    notifyDataSetChanged()
  }

  /**
   * Defaults to a no-op. It is read at bind time, so a listener set later reaches only rows bound
   * after the change.
   */
  internal var clickListener: (ComentariosCircularesResponse.CommentsItem) -> Unit = {}

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view =
      LayoutInflater.from(parent.context).inflate(R.layout.item_comentario_circular, parent, false)
    return ViewHolder(
      view
    )
  }

  override fun getItemCount(): Int {
    return comments.size
  }

  override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
    holder.bindItems(comments[pos], clickListener, calendar)
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindItems(
      commentsItem: ComentariosCircularesResponse.CommentsItem,
      clickListener: (ComentariosCircularesResponse.CommentsItem) -> Unit,
      calendar: String
    ) {
      // The listener is set again on every bind because a recycled row view still holds the
      // listener of its previous item.
      itemView.setOnClickListener { clickListener(commentsItem) }

      itemView.findViewById<CustomFontTextView>(R.id.userName).text = commentsItem.userName
      itemView.findViewById<CustomFontTextView>(R.id.comment).text = commentsItem.text

      // The avatar URL is the fixed host prefix with userImg appended as given. The placeholder
      // shows until the load finishes.
      Picasso
        .get()
        .load("https://media-storage.example" + commentsItem.userImg)
        .placeholder(R.drawable.ic_placeholder)
        .into(itemView.findViewById<CircleImageView>(R.id.imagePonente))
    }
  }
}
