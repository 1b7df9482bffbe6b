/*
 * A RecyclerView adapter that shows workshop cards, each with a title, a place and start and end
 * times. Setting `talleres` or `nextPage` redraws every row. `onBindViewHolder` passes each item,
 * both click callbacks and a flag to the holder; the flag shows the "ver más" link on the last row
 * when `nextPage` is true. The holder reads string arrays saved through `PreferencesHelper` to
 * decide whether the card is visible and whether the rating label appears.
 */
package com.mirofen.comex.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.R
import com.mirofen.comex.data.PreferencesHelper
import com.mirofen.comex.data.models.TalleresResponse
import com.mirofen.comex.ui.views.CustomFontTextView
import kotlin.properties.Delegates

typealias TallersDate = TalleresResponse.DatesItem.WorkshopsItem

class TallerAdapter : RecyclerView.Adapter<TallerAdapter.ViewHolder>() {
    /**
     * Any new list replaces the old one and redraws everything through notifyDataSetChanged, with
     * no per-item diffing.
     */
    internal var talleres: List<TallersDate> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Changing the flag re-binds rows so the last row can show or hide its "ver más" link.
     */
    internal var nextPage: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }
    internal var clickListener: (TallersDate) -> Unit = {}
    /**
     * Called with the workshop bound to the row whose link was tapped, which is the last row.
     */
    internal var clickNextPageListener: (TallersDate) -> Unit = {}
    override fun getItemCount() = talleres.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_taller, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // True only for the final row and only while nextPage is set; with 5 workshops, only pos 4
        // qualifies, and an empty list binds no rows at all.
        val itemNextPage = pos == itemCount - 1 && nextPage
        holder.bindItems(talleres[pos], clickListener, itemNextPage, clickNextPageListener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(tallerItem: TallersDate, clickListener: (TallersDate) -> Unit, visibleVerMas: Boolean, clickNextPageListener: (TallersDate) -> Unit) = itemView.run {
            // Listeners and visibility are set again on every bind because holders are recycled
            // and may still carry another workshop's state.
            setOnClickListener { clickListener(tallerItem) }
            findViewById<CustomFontTextView>(R.id.verMas).setOnClickListener { clickNextPageListener(tallerItem) }
            findViewById<CustomFontTextView>(R.id.verMas).visibility = if (visibleVerMas) View.VISIBLE else View.GONE
            val regiones = PreferencesHelper.getArrayPrefs("regiones", context)
            val calificados = PreferencesHelper.getArrayPrefs("Talleres", context)
            val wishList = PreferencesHelper.getArrayPrefs("WishList", context)
            findViewById<CustomFontTextView>(R.id.title).text = tallerItem.title.trim()
            findViewById<CustomFontTextView>(R.id.place).text = tallerItem.place.trim()
            // The card is shown only for matching regions, or for workshops already in "Talleres" or the wish list
            findViewById<CardView>(R.id.card_taller).visibility = View.GONE
            // A workshop with regions is shown if any of them is among the saved regions, or if no
            // regions are saved; one without regions is always shown. The two loops after this can
            // only make the card visible, never hide it.
            if (tallerItem.regiones.isNotEmpty()) {
                for (e in tallerItem.regiones)
                    if (regiones.contains(e)) {
                        findViewById<CardView>(R.id.card_taller).visibility = View.VISIBLE
                        break
                    }
                if (regiones.isEmpty()) {
                    findViewById<CardView>(R.id.card_taller).visibility = View.VISIBLE
                }
            } else
                findViewById<CardView>(R.id.card_taller).visibility = View.VISIBLE
            // Saved entries are strings, so the numeric id is turned into text before comparing.
            for (e in calificados)
                if (e == tallerItem.id.toString()) {
                    findViewById<CardView>(R.id.card_taller).visibility = View.VISIBLE
                    break
                }
            for (e in wishList)
                if (e == tallerItem.id.toString()) {
                    findViewById<CardView>(R.id.card_taller).visibility = View.VISIBLE
                    break
                }
            findViewById<CustomFontTextView>(R.id.scheduleIni).text = formatoFecha(tallerItem, tallerItem.scheduleStart)
            findViewById<CustomFontTextView>(R.id.scheduleFin).text = formatoFecha(tallerItem, tallerItem.scheduleEnd)
            // Reset first so a recycled row never keeps the label from a previous workshop.
            findViewById<CustomFontTextView>(R.id.labelCalificar).visibility = View.GONE
            val talleresAsistidos = PreferencesHelper.getArrayPrefs("Talleres", context)
            for (i in talleresAsistidos) {
                val id = i.toInt()
                if (id == tallerItem.id) {
                    findViewById<CustomFontTextView>(R.id.labelCalificar).visibility = View.VISIBLE
                }
            }
            for (i in wishList) {
                val id = i.toInt()
                if (id == tallerItem.id) {
                    findViewById<CustomFontTextView>(R.id.labelCalificar).visibility = View.VISIBLE
                }
            }
            // This check runs last, so a workshop listed here hides the label even when it is also
            // in "Talleres" or the wish list.
            val talleresCalificados = PreferencesHelper.getArrayPrefs("talleresCalificados", context)
            for (i in talleresCalificados) {
                val id = i.toInt()
                if (id == tallerItem.id) {
                    findViewById<CustomFontTextView>(R.id.labelCalificar).visibility = View.GONE
                }
            }
        }

        // Turns a 24-hour "HH:mm" time into 12-hour form with an a.m./p.m. suffix
        private fun formatoFecha(workshopsItem: TallersDate, hourItem: String): CharSequence {
            // The hour is the text before the first colon, parsed as an Int, so "09:30" gives 9
            // and the leading zero is dropped.
            val hour = hourItem.split(":")[0].toInt()
            return when {
                // Hours 0–9 are rebuilt without padding: "09:30" becomes "9:30 a.m." and "00:00"
                // becomes "0:00 a.m.".
                hour < 10 -> {
                    var hourString = hour.toString() + ":"
                    val minuteString = hourItem.split(":")[1]
                    hourString += minuteString
                    hourString + " a.m."
                }
                // Hours 10 and 11 already have two digits, so the original text is kept, e.g.
                // "11:45 a.m.".
                hour < 12 -> hourItem + " a.m."
                // Noon stays 12: "12:15" becomes "12:15 p.m.".
                hour == 12 -> {
                    var hourString = hour.toString() + ":"
                    val minuteString = hourItem.split(":")[1]
                    hourString += minuteString
                    hourString + " p.m."
                }
                else -> {
                    // Afternoon hours drop 12: "18:05" becomes "6:05 p.m.".
                    val hourFinal = (hour - 12).toString() + ":"
                    val minuteString = hourItem.split(":")[1]
                    val newHourItem = hourFinal + minuteString
                    newHourItem + " p.m."
                }
            }
        }
    }
}
