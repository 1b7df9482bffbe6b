/*
 * Shows a paged agenda of events grouped by day, with up to four day tabs above one list. After
 * the presenter is injected and bound, onViewCreated sets up the list and asks for the current
 * page; the presenter answers through showLoading, hideLoading, onError and onSendEvents.
 * onSendEvents passes the days to initDates, which labels the tabs and fills the adapter for the
 * chosen day. The page number in pag is shared by the next-page click and the error retry, and the
 * tab index in pos is shared by the tab clicks and each new result.
 */
package com.mirofen.comex.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.HiComexApplication
import com.mirofen.comex.R
import com.mirofen.comex.data.models.EventsResponse
import com.mirofen.comex.ui.adapters.AgendaAdapter
import com.mirofen.comex.ui.base.BaseFragment
import com.mirofen.comex.ui.presenter.AgendaPresenter
import com.mirofen.comex.utils.dateFormater
import com.mirofen.comex.utils.isConnectedToInternet
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AgendaFragment : BaseFragment(), AgendaPresenter.View {
    @Inject
    lateinit var presenter: AgendaPresenter

    val adapter: AgendaAdapter by lazy { AgendaAdapter() }
    /**
     * Page number sent to the presenter as a string, starting at 1. It only grows, by one on each
     * next-page click, and the retry sends its current value. So if page 2 fails, the retry asks
     * for page 2 again, not page 1.
     */
    private var pag = 1
    /**
     * Index of the selected day tab, from 0 to 3. It is not reset when new results arrive, so a
     * later page opens on the same tab, unless they have fewer days.
     */
    private var pos = 0


    override fun onPrepareFragment(view: View) {
        super.onPrepareFragment(view)
        // Injection has to run first because presenter is lateinit; setView and initialize would
        // throw on an unset property.
        initializeDagger()
        presenter.setView(this)
        presenter.initialize()
        hideButtonBack()
    }

    override fun getLayoutResID(): Int = R.layout.fragment_agenda


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.events).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.events).adapter = adapter

        // Puts the detail for the clicked item in place of this fragment and adds it to the back
        // stack, so Back returns here. That return builds the view again and runs onViewCreated
        // again.
        adapter.clickListener = {
            activity!!.supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, AgendaDetalleFragment(it))
                .addToBackStack(null)
                .commit()
        }

        // Asks for the following page, for example 1 to 2 sending "2". The new result goes through
        // onSendEvents and initDates, which redraw the tabs and keep pos where it can.
        adapter.clickNextPageListener = {
            pag += 1
            presenter.getEvents(pag.toString())
        }

        // Runs on each view creation, and pag lives on the fragment. So a return from a detail
        // reloads the page last shown, not the first.
        presenter.getEvents(pag.toString())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.terminate()
    }

    override fun showLoading() {
        // INVISIBLE rather than GONE keeps the content's space in the layout while the spinner
        // shows.
        requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.contentAgenda).visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.contentAgenda).visibility = View.VISIBLE
    }

    /**
     * The Snackbar stays up until its action is used or it is dismissed. A null error falls back
     * to the fixed text.
     */
    override fun onError(error: String?) {
        requireView().findViewById<View>(R.id.loading).visibility = View.INVISIBLE
        Snackbar.make(
            view,
            error ?: "Ocurrio un error inesperado!",
            Snackbar.LENGTH_INDEFINITE
        ).setAction("Reintentar") {
            context?.let { it1 -> isConnectedToInternet(it1) }
            // Sends the same page number again; pag is not changed here.
            presenter.getEvents(pag.toString())
        }.show()
    }

    override fun onSendEvents(events: List<EventsResponse.DatesItem>?) {
        // Only the first day decides. If it has no events, nothing on screen changes, even when
        // later days have some.
        if (events!!.isNotEmpty())
            if (events[0].events.size >= 1) {
                initDates(events)
            }
    }

    private fun initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this)
    }

    private fun initDates(eventList: List<EventsResponse.DatesItem>) {
        // One label per day, up to four. Days past the fourth get no tab, and tabs past the last
        // day are hidden.
        when {
            eventList.size == 1 -> {
                requireView().findViewById<TextView>(R.id.day1).text = getDate(eventList, 0)
                requireView().findViewById<TextView>(R.id.day2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.day3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.day4).visibility = View.GONE
            }
            eventList.size == 2 -> {
                requireView().findViewById<TextView>(R.id.day1).text = getDate(eventList, 0)
                requireView().findViewById<TextView>(R.id.day2).text = getDate(eventList, 1)
                requireView().findViewById<TextView>(R.id.day3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.day4).visibility = View.GONE
            }
            eventList.size == 3 -> {
                requireView().findViewById<TextView>(R.id.day1).text = getDate(eventList, 0)
                requireView().findViewById<TextView>(R.id.day2).text = getDate(eventList, 1)
                requireView().findViewById<TextView>(R.id.day3).text = getDate(eventList, 2)
                requireView().findViewById<TextView>(R.id.day4).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<TextView>(R.id.day1).text = getDate(eventList, 0)
                requireView().findViewById<TextView>(R.id.day2).text = getDate(eventList, 1)
                requireView().findViewById<TextView>(R.id.day3).text = getDate(eventList, 2)
                requireView().findViewById<TextView>(R.id.day4).text = getDate(eventList, 3)
            }
        }

        // The list shows the tab at pos, not always the first one, or the first day when the
        // results have fewer days. The marks follow pos, as a view built again on return from a
        // detail starts with the first day marked.
        if (pos >= eventList.size) pos = 0
        // Exactly one mark is visible, the one at pos. For pos 2 the third mark shows and the
        // other three are GONE.
        requireView().findViewById<TextView>(R.id.da1_sele).visibility = if (pos == 0) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.da2_sele).visibility = if (pos == 1) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.da3_sele).visibility = if (pos == 2) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.da4_sele).visibility = if (pos == 3) View.VISIBLE else View.GONE
        // The adapter gets the day at pos through the same formatting as the tab labels, so this
        // matches what the tab click handlers read back from the label text.
        adapter.calendar = getDate(eventList, pos)
        adapter.events = eventList[pos].events ?: listOf()
        // Whether another page can be asked for is read from the selected day's next value, so it
        // can differ from tab to tab.
        adapter.nextPage = eventList[pos].next.isNotEmpty()

        // Each click handler captures this call's eventList, and a later initDates registers new
        // handlers in their place. The handler sets pos before indexing, so the list, the calendar
        // text and the mark all follow the clicked tab. The same pos then carries over to the next
        // page.
        requireView().findViewById<TextView>(R.id.day1).setOnClickListener {
            pos = 0
            adapter.calendar = requireView().findViewById<TextView>(R.id.day1).text.toString()
            adapter.events = eventList[pos].events ?: listOf()
            adapter.nextPage = eventList[pos].next.isNotEmpty()
            requireView().findViewById<TextView>(R.id.da1_sele).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.da2_sele).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.da3_sele).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.da4_sele).visibility = View.GONE
        }

        // Same as the first tab with index 1. This tab is GONE when there is only one day, so its
        // index is in range whenever it can be clicked.
        requireView().findViewById<TextView>(R.id.day2).setOnClickListener {
            pos = 1
            adapter.calendar = requireView().findViewById<TextView>(R.id.day2).text.toString()
            adapter.events = eventList[pos].events ?: listOf()
            adapter.nextPage = eventList[pos].next.isNotEmpty()
            requireView().findViewById<TextView>(R.id.da1_sele).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.da2_sele).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.da3_sele).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.da4_sele).visibility = View.GONE
        }

        // Index 2, reachable only when the results have at least three days.
        requireView().findViewById<TextView>(R.id.day3).setOnClickListener {
            pos = 2
            adapter.calendar = requireView().findViewById<TextView>(R.id.day3).text.toString()
            adapter.events = eventList[pos].events ?: listOf()
            adapter.nextPage = eventList[pos].next.isNotEmpty()
            requireView().findViewById<TextView>(R.id.da1_sele).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.da2_sele).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.da3_sele).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.da4_sele).visibility = View.GONE
        }

        // Index 3. With more than four days this is still the last tab, and later days are never
        // shown.
        requireView().findViewById<TextView>(R.id.day4).setOnClickListener {
            pos = 3
            adapter.calendar = requireView().findViewById<TextView>(R.id.day4).text.toString()
            adapter.events = eventList[pos].events ?: listOf()
            adapter.nextPage = eventList[pos].next.isNotEmpty()
            requireView().findViewById<TextView>(R.id.da1_sele).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.da2_sele).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.da3_sele).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.da4_sele).visibility = View.VISIBLE
        }
    }

    // Formats the day's date as "dd MMM" with its first letter in upper case
    private fun getDate(eventList: List<EventsResponse.DatesItem>, pos: Int): String {
        // A day with a null calendar passes an empty string to the formatter.
        val input = dateFormater(eventList[pos].calendar ?: "", "dd MMM", "yyyy-MM-dd")
        // Upper-cases only the first character, using the device locale, and leaves the rest as
        // the formatter returned it.
        return "${input?.substring(0, 1)?.uppercase(Locale.getDefault())}${input?.substring(1)}"
    }


}
