/*
 * Fills item_agenda rows with agenda events. Assigning events, calendar or nextPage triggers a
 * full redraw, so callers only set properties. Each bind passes the calendar to the item and fills
 * in the title, times in 12-hour form, and location plus speaker as HTML. It shows the "ver más"
 * link only on the last row when nextPage is true. The rating label is hidden for events whose id
 * is stored under "eventosCalificados".
 */
package com.mirofen.comex.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.R
import com.mirofen.comex.data.PreferencesHelper
import com.mirofen.comex.data.models.EventsResponse
import com.mirofen.comex.ui.views.CustomFontTextView
import kotlin.properties.Delegates
import org.sufficientlysecure.htmltextview.HtmlResImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class AgendaAdapter : RecyclerView.Adapter<AgendaAdapter.ViewHolder>() {

    /**
     * Any assignment redraws every row, even when the new list equals the old one.
     */
    internal var events: List<EventsResponse.DatesItem.EventsItem> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }
    internal var calendar: String by Delegates.observable(String()) { _, _, _ -> notifyDataSetChanged() }
    /**
     * Both listeners default to doing nothing, so rows can be bound before a caller sets them.
     */
    internal var clickListener: (EventsResponse.DatesItem.EventsItem) -> Unit = {}
    internal var nextPage: Boolean by Delegates.observable(false) { _, _, _ -> notifyDataSetChanged() }
    internal var clickNextPageListener: (EventsResponse.DatesItem.EventsItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaAdapter.ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_agenda, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount() = events.size

    override fun onBindViewHolder(holder: AgendaAdapter.ViewHolder, pos: Int) {
        // This local shadows the property. With 5 events and nextPage true, only position 4 shows
        // the link.
        val nextPage: Boolean = (pos == itemCount - 1 && nextPage)
        holder.bindItems(events[pos], clickListener, calendar,nextPage, clickNextPageListener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(
            eventsItem: EventsResponse.DatesItem.EventsItem,
            clickListener: (EventsResponse.DatesItem.EventsItem) -> Unit,
            calendar: String,
            visibleVerMas: Boolean,
            clickNextPageListener: (EventsResponse.DatesItem.EventsItem) -> Unit) {

            // Rows are recycled, so visibility is set on every bind. Otherwise a reused former
            // last row would keep the link.
            itemView.findViewById<CustomFontTextView>(R.id.verMas).visibility = if (visibleVerMas) View.VISIBLE else View.GONE

            itemView.findViewById<CustomFontTextView>(R.id.verMas).setOnClickListener {
                clickNextPageListener(eventsItem)
            }

            // The item receives the calendar string before either listener can hand it on.
            eventsItem.setDate(calendar)
            itemView.setOnClickListener {
                clickListener(eventsItem)
            }

            itemView.findViewById<CustomFontTextView>(R.id.event).text = eventsItem.title.trim()
            itemView.findViewById<CustomFontTextView>(R.id.hourIni).text = formatoFecha(eventsItem, eventsItem.scheduleStart)
            itemView.findViewById<CustomFontTextView>(R.id.hourFin).text = formatoFecha(eventsItem, eventsItem.scheduleEnd)

            // The location is bold and black. When a speaker name is present, it follows after " -
            // ". Otherwise nothing visible is added.
            var infoEvento = "<b style='color: #000000'>" + eventsItem.lugar + "</b>"
            var descrEvento: String = ""

            if (eventsItem.nameSpeaker != "") {
                descrEvento = " - " + eventsItem.nameSpeaker
                infoEvento += descrEvento
            }else {
                descrEvento = eventsItem.nameSpeaker
                infoEvento += descrEvento
            }

            itemView.findViewById<HtmlTextView>(R.id.labelLocationPonente).setHtml(
                infoEvento,
                HtmlResImageGetter(itemView.findViewById<HtmlTextView>(R.id.labelLocationPonente)))

            // The label is reset to visible first, because a recycled row may have been hidden
            // earlier. The loop below then hides it on a match, reading preferences on each bind.
            itemView.findViewById<CustomFontTextView>(R.id.labelCalificar).visibility = View.VISIBLE
            val arrayEventosCalificados = PreferencesHelper.getArrayPrefs("eventosCalificados", itemView.context)
            for (idEventoCalificado in arrayEventosCalificados) {
               // Each stored entry is parsed as an Int, so a non-numeric entry throws
               // NumberFormatException.
               if (idEventoCalificado.toInt() == eventsItem.id) {
                   itemView.findViewById<CustomFontTextView>(R.id.labelCalificar).visibility = View.GONE
               }
            }

        }

        // Turns a 24-hour "HH:mm" time into a 12-hour one with an a.m./p.m. suffix
        private fun formatoFecha(eventsItem: EventsResponse.DatesItem.EventsItem, hourItem: String): CharSequence? {
            // The hour is taken from the text before the colon. "15:30" becomes "3:30 p.m.",
            // "12:05" becomes "12:05 p.m.", "09:15" becomes "9:15 a.m." with the leading zero
            // dropped, and "11:00" is kept as "11:00 a.m.". A non-numeric hour throws
            // NumberFormatException.
            var horaParseada = hourItem.split(":")[0].toInt()
            var strFormateado = hourItem

            if (horaParseada >= 12) {
                if (horaParseada == 12) {
                    strFormateado =  horaParseada.toString() + ":"
                    strFormateado += hourItem.split(":")[1]
                    strFormateado += " p.m."
                }else{
                    horaParseada -= 12
                    strFormateado =  horaParseada.toString() + ":"
                    strFormateado += hourItem.split(":")[1]
                    strFormateado += " p.m."
                }
            }else if (horaParseada < 10){
                strFormateado =  horaParseada.toString() + ":"
                strFormateado += hourItem.split(":")[1]
                strFormateado += " a.m."
            }else{
                strFormateado += " a.m."
            }

            return strFormateado
        }
    }

}
