/*
 * Shows workshops grouped by day in a list with up to four day tabs. It loads them page by page
 * through the presenter and checks the user in to a workshop from a scanned QR code. The presenter
 * calls back into the View methods: onSendTalleres fills the day tabs and saves the ids of
 * workshops in the user's regions. Those saved ids then decide in onActivityResult whether a
 * scanned workshop is accepted. An accepted scan is added to the saved workshop list, sent as a
 * push tag and logged to analytics, and the presenter confirms it through onCheckInTaller.
 */
package com.mirofen.comex.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blikoon.qrcodescanner.QrCodeActivity
import com.mirofen.comex.FirebaseAnalyticsComex
import com.mirofen.comex.HiComexApplication
import com.mirofen.comex.R
import com.mirofen.comex.data.PreferencesHelper
import com.mirofen.comex.data.models.TallerQRResponse
import com.mirofen.comex.data.models.TalleresResponse
import com.mirofen.comex.ui.adapters.TallerAdapter
import com.mirofen.comex.ui.base.BaseFragment
import com.mirofen.comex.ui.presenter.TalleresPresenter
import com.mirofen.comex.utils.DialogQRMessage
import com.mirofen.comex.utils.DialogQROverlay
import com.mirofen.comex.utils.dateFormater
import com.mirofen.comex.utils.isConnectedToInternet
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pushwoosh.Pushwoosh
import com.pushwoosh.tags.Tags
import kotlinx.android.synthetic.main.fragment_talleres.view.*
import javax.inject.Inject

class TalleresFragment : BaseFragment(), TalleresPresenter.View {

    /**
     * pos is the index of the selected day tab, from 0 to 3, below the number of days shown.
     */
    private var pos: Int = 0

    /**
     * Assigned in onActivityCreated, so onActivityResult reads the user name only after the view
     * has been set up once.
     */
    private lateinit var preferences: PreferencesHelper

    /**
     * Filled by initializeDagger; touching it before onPrepareFragment runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: TalleresPresenter

    /**
     * Passed to startActivityForResult and checked again in onActivityResult, so only results from
     * the scanner launched here are handled.
     */
    private val REQUEST_CODE_QR_SCAN = 101
    private val LOGTAG = "QRCScanner-MainActivity"

    /**
     * One adapter lives as long as the fragment, and onActivityCreated attaches it to each new
     * RecyclerView when the view is built again.
     */
    val adapter: TallerAdapter by lazy {
        TallerAdapter()
    }

    /**
     * Page number sent to the presenter as a string; it starts at 1 and is only raised by the
     * next-page listener.
     */
    private var pag = 1
    override fun onPrepareFragment(view: View) {
        super.onPrepareFragment(view)
        // Injection must come first, because the next two calls use the injected presenter, and
        // setView must precede initialize so callbacks have a target.
        initializeDagger()
        presenter.setView(this)
        presenter.initialize()
        hideButtonBack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        preferences = PreferencesHelper(context)
        // The layout manager and adapter are set on every view creation, since a view rebuilt
        // after returning from the back stack starts without them.
        view!!.talleres.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        view!!.talleres.adapter = adapter
        // Each tap replaces the fragment container with the detail screen and adds it to the back
        // stack, so Back returns here and this method runs again.
        adapter.clickListener = {
            activity!!.supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, TallerDetalleFragment(it))
                .addToBackStack(null)
                .commit()
        }

        // Raises the page before requesting it: the first load asks for "1" and the first tap on
        // next page asks for "2".
        adapter.clickNextPageListener = {
            pag++
            presenter.getTalleres("$pag")
        }

        // Requests the current page, which is still the last page reached when the view is
        // rebuilt.
        presenter.getTalleres("$pag")

        view!!.findViewById<ImageView>(R.id.qr_img).setOnClickListener {
            val startQRCodeScanActivity = Intent(context, QrCodeActivity::class.java)
            // The scan comes back through onActivityResult with REQUEST_CODE_QR_SCAN as its
            // request code.
            startActivityForResult(startQRCodeScanActivity, REQUEST_CODE_QR_SCAN)
        }

        // The overlay is shown once per true value of the flag, which is cleared at once so later
        // view creations skip it.
        if(getPreferencesHelper().getBoolean("mostrarOverlayQR", false)){
            val dialogOverlay = DialogQROverlay(activity as Activity)
            dialogOverlay.show()
            getPreferencesHelper().setBoolean("mostrarOverlayQR", false)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A scan closed without a result Intent is ignored with no dialog.
        if (data == null) {
            return
        }

        // The scanner returns its decoded text under this extra key.
        val result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult")
        if (resultCode == Activity.RESULT_OK) {
            // Only a result containing "idTaller" is parsed as TallerQRResponse JSON, and anything
            // else readable, or a result that is not that JSON, shows dialog 2.
            if(result.contains("idTaller")){
                if (requestCode == REQUEST_CODE_QR_SCAN) {
                    Log.d(LOGTAG, "Have scan result in your app activity :$result")
                    // Malformed JSON shows dialog 2 and leaves without touching any saved list.
                    val tallerResp = try {
                        Gson().fromJson(result, TallerQRResponse::class.java)
                    } catch (e: JsonSyntaxException) {
                        DialogQRMessage(activity as Activity, 2).show()
                        return
                    }
                    // Counts matches over both lists; an id present in both gives 2, and any
                    // nonzero count accepts the scan.
                    var cant = 0

                    //Buscar Regiones
                    val idTalleresRegion = PreferencesHelper.getArrayPrefs("iDTalleresDiscrimandos", context)
                    val idTalleresList = PreferencesHelper.getArrayPrefs("Talleres", context)

                    // The scanned workshop must be in the region list or the saved workshop list
                    for ( i in idTalleresRegion){
                        if (i.equals(tallerResp.idTaller.toString())){
                            cant++
                        }
                    }

                    for ( i in idTalleresList){
                        if (i.equals(tallerResp.idTaller.toString())){
                            cant++
                        }
                    }

                    // On a match the id is appended to the saved list (once), which is stored and
                    // then sent as the "WishList" push tag, so both always carry the same ids.
                    if (cant != 0){
                        if (!idTalleresList.contains("" + tallerResp.idTaller)) idTalleresList.add("" + tallerResp.idTaller)
                        PreferencesHelper.setArrayPrefs("Talleres", idTalleresList, context)
                        // Falls back to "Not found" when no user is stored, and that value is then
                        // sent to the presenter and analytics.
                        val user = preferences.getString("user", "Not found")
                        // The presenter reports success through onCheckInTaller, which shows
                        // dialog 1.
                        presenter.checkInByTaller(user, tallerResp.idTaller)
                        Pushwoosh.getInstance().sendTags(Tags.listTag("WishList", idTalleresList))
                        // Redraws the rows once the saved list has the new id.
                        adapter.notifyDataSetChanged()
                        FirebaseAnalyticsComex.newInstance(context).checkIn(user, tallerResp.idTaller.toString(), "CheckIn")
                    } else {
                        // Dialog 3 is shown when the scanned id is in neither the region list nor
                        // the saved list.
                        val dialog = DialogQRMessage(activity as Activity, 3)
                        dialog.show()
                        return
                    }
                }
            } else {
                Log.d(LOGTAG, "COULD NOT GET A GOOD RESULT.")
                result?.let {
                    val dialog = DialogQRMessage(activity as Activity, 2)
                    dialog.show()
                }
            }
        } else {
            Log.d(LOGTAG, "COULD NOT GET A GOOD RESULT.")
            // Without RESULT_OK, dialog 2 is shown only if the scanner still returned some text.
            if (result != null) {
                val dialog = DialogQRMessage(activity as Activity, 2)
                dialog.show()
            }
            return
        }
    }

    /**
     * Shows dialog 1 as the confirmation of a check-in.
     */
    override fun onCheckInTaller(user: String, idTaller: Int) {
        val dialog = DialogQRMessage(activity as Activity, 1)
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the presenter's work with the fragment itself, not with its view, so it outlives a
        // rebuilt view.
        presenter.terminate()
    }

    override fun showLoading() {
        // INVISIBLE keeps the content's layout space, so the list does not shift when loading
        // ends.
        view!!.loading.visibility = View.VISIBLE
        view!!.contentTalleres.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        view!!.loading.visibility = View.INVISIBLE
        view!!.contentTalleres.visibility = View.VISIBLE
    }

    override fun onError(error: String?) {
        view!!.loading.visibility = View.INVISIBLE

        // The message falls back to a fixed text when the error is null, and LENGTH_INDEFINITE
        // keeps it shown until the action is tapped.
        val snackBar = Snackbar.make(
            view!!, error ?: "Ocurrio un error inesperado!",
            Snackbar.LENGTH_INDEFINITE
        ).setAction("Reintentar") {
            context?.isConnectedToInternet()
            // The retry action asks for page "1".
            presenter.getTalleres("1")
        }
        snackBar.show()
    }

    /**
     * Day tabs are built only when the first day has workshops. The region-filtered id list is
     * saved whenever the response is non-empty, so a first day with no workshops saves an empty
     * list over the old one.
     */
    override fun onSendTalleres(talleres: List<TalleresResponse.DatesItem>) {
        var idTalleres: MutableList<String> = mutableListOf()
        val regiones = PreferencesHelper.getArrayPrefs("regiones", context)

        if(talleres.isNotEmpty()) {

            if (talleres[0].workshops.size > 0) {
                initDates(talleres)

                // Keep the ids of workshops that belong to one of the user's regions
                for ( i in talleres){
                    for(j in i.workshops){
                        for ( k in j.regiones){
                            if (regiones.contains(k)){
                                // A workshop with several regions that the user has is added once
                                // per matching region.
                                idTalleres.add(""+j.id.toString())
                            }
                        }
                    }

                }

            }

            PreferencesHelper.setArrayPrefs("iDTalleresDiscrimandos", idTalleres, context)
        }
    }



    private fun initializeDagger() {
        // Uses the application component to fill the fields marked with Inject.
        HiComexApplication.getApplicationComponent().inject(this)
    }

    /**
     * Each tab label is the day's calendar value passed through dateFormater with its first
     * character uppercased. Days past the fourth are not shown, and tabs past the response's size
     * are hidden. Each day listener holds the list from this response, so a new response binds
     * them again.
     */
    private fun initDates(talleres: List<TalleresResponse.DatesItem>) {

        if (talleres.size >= 4) {
            view!!.day1.text =
                dateFormater(talleres[0].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[0].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)
            view!!.day2.text  =
                dateFormater(talleres[1].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[1].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)
            view!!.day3.text  =

                dateFormater(talleres[2].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[2].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)
            view!!.day4.text  =

                dateFormater(talleres[3].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[3].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)
        } else if (talleres.size == 3) {
            view!!.day1.text  =

                dateFormater(talleres[0].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[0].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)
            view!!.day2.text  =
                dateFormater(talleres[1].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[1].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)
            view!!.day3.text  =

                dateFormater(talleres[2].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[2].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)

            view!!.day4.visibility = View.GONE
            view!!.da4_sele.visibility = View.GONE

        } else if (talleres.size == 2) {
            view!!.day1.text  =

                dateFormater(talleres[0].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[0].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)
            view!!.day2.text  =
                dateFormater(talleres[1].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[1].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)

            view!!.day3.visibility = View.GONE
            view!!.day4.visibility = View.GONE
        } else if (talleres.size == 1) {
            view!!.day1.text  =

                dateFormater(talleres[0].calendar, "dd MMM", "yyyy-MM-dd")?.substring(0, 1)?.toUpperCase() +
                        dateFormater(talleres[0].calendar, "dd MMM", "yyyy-MM-dd")?.substring(1)

            view!!.day2.visibility = View.GONE
            view!!.day3.visibility = View.GONE
            view!!.day4.visibility = View.GONE
        }
        // pos keeps the last selected tab across reloads, so a new response opens on the same day
        // index, or on the first day when it has fewer days. The marks follow pos, as a view built
        // again on return from a detail starts with the first day marked.
        if (pos >= talleres.size) pos = 0
        view!!.da1_sele.visibility = if (pos == 0) View.VISIBLE else View.GONE
        view!!.da2_sele.visibility = if (pos == 1) View.VISIBLE else View.GONE
        view!!.da3_sele.visibility = if (pos == 2) View.VISIBLE else View.GONE
        view!!.da4_sele.visibility = if (pos == 3) View.VISIBLE else View.GONE
        // The list always opens on the day at pos, and the next-page control is offered only when
        // that day's next value is non-empty.
        adapter.talleres = talleres[pos].workshops
        adapter.nextPage = talleres[pos].next.length > 0

        // A day tap sets pos, swaps the adapter to that day's workshops and marks only that tab.
        view!!.day1.setOnClickListener {
            pos = 0
            adapter.talleres = talleres[pos].workshops ?: listOf()
            adapter.nextPage = talleres[pos].next.length > 0
            view!!.da1_sele.visibility = View.VISIBLE
            view!!.da2_sele.visibility = View.GONE
            view!!.da3_sele.visibility = View.GONE
            view!!.da4_sele.visibility = View.GONE
        }

        view!!.day2.setOnClickListener {
            pos = 1
            adapter.talleres = talleres[pos].workshops ?: listOf()
            adapter.nextPage = talleres[pos].next.length > 0

            view!!.da1_sele.visibility = View.GONE
            view!!.da2_sele.visibility = View.VISIBLE
            view!!.da3_sele.visibility = View.GONE
            view!!.da4_sele.visibility = View.GONE

        }

        view!!.day3.setOnClickListener {
            pos = 2
            adapter.talleres = talleres[pos].workshops ?: listOf()
            adapter.nextPage = talleres[pos].next.length > 0
            view!!.da1_sele.visibility = View.GONE
            view!!.da2_sele.visibility = View.GONE
            view!!.da3_sele.visibility = View.VISIBLE
            view!!.da4_sele.visibility = View.GONE
        }

        view!!.day4.setOnClickListener {
            pos = 3
            adapter.talleres = talleres[pos].workshops ?: listOf()
            adapter.nextPage = talleres[pos].next.length > 0
            view!!.da1_sele.visibility = View.GONE
            view!!.da2_sele.visibility = View.GONE
            view!!.da3_sele.visibility = View.GONE
            view!!.da4_sele.visibility = View.VISIBLE

        }
    }

    private fun corregirFecha(fecha: String): CharSequence {
        return fecha
    }

    private fun getDate(eventList: List<TalleresResponse.DatesItem>?, pos: Int): String {
        val fecha = dateFormater(eventList!![pos].calendar ?: "","dd MMM", "yyyy-MM-dd")
        return fecha?.substring(0, 1)?.toUpperCase() + fecha?.substring(1)
    }

    /**
     * Supplies the layout resource for BaseFragment to inflate.
     */
    override fun getLayoutResID() = R.layout.fragment_talleres

}
