/*
 * Shows one workshop's details and lets the user rate it. The workshop arrives as JSON in the
 * fragment arguments and is parsed lazily. onViewCreated fills the title, place, 12-hour schedule,
 * description and resource link from it, and decides from three stored id lists whether the rating
 * panel appears. The send button passes the rating through the injected presenter, which gets this
 * view in onPrepareFragment. onSuccessGiveRating then records the id as rated, logs an analytics
 * event and hides the panel.
 */
package com.mirofen.comex.ui.fragments

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.mirofen.comex.FirebaseAnalyticsComex
import com.mirofen.comex.HiComexApplication
import com.mirofen.comex.R
import com.mirofen.comex.data.PreferencesHelper
import com.mirofen.comex.data.models.TalleresResponse
import com.mirofen.comex.ui.base.BaseFragment
import com.mirofen.comex.ui.presenter.TallerDetallePresenter
import com.mirofen.comex.ui.views.CustomFontEditText
import com.mirofen.comex.ui.views.CustomFontTextView
import javax.inject.Inject
import org.jetbrains.anko.alert

/**
 * Bundle key holding the workshop serialised as JSON.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TallerDetalleFragment() : BaseFragment(), TallerDetallePresenter.View {

    /**
     * Stores the workshop as Gson JSON in the arguments; the no-argument primary constructor is
     * still there for the system to re-create the fragment.
     */
    constructor(taller: TalleresResponse.DatesItem.WorkshopsItem) : this() {
        arguments = Bundle().apply { putString(ARG_PARAM1, Gson().toJson(taller)) }
    }

    // Read from the arguments, which the system keeps, so a fragment it re-creates (rotation,
    // restored process) shows the same workshop.
    val taller: TalleresResponse.DatesItem.WorkshopsItem by lazy {
        Gson().fromJson(requireArguments().getString(ARG_PARAM1), TalleresResponse.DatesItem.WorkshopsItem::class.java)
    }

    @Inject
    lateinit var presenter: TallerDetallePresenter
    /**
     * Star count from the last send, kept so the success callback can report it to analytics.
     */
    private var calificacion = 0
    /**
     * Copied from taller.id in onViewCreated and appended to the rated list on success.
     */
    private var idTaller = 0

    //Fire Base
    private var nombreTallerCalificadoFireBase = ""

    override fun getLayoutResID(): Int {
        return R.layout.fragment_taller_detalle
    }

    override fun onPrepareFragment(view: View) {
        super.onPrepareFragment(view)

        initializeDagger()

        presenter.setView(this)
        presenter.initialize()
        hideButtonBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomFontTextView>(R.id.linkMasInformacion).setClickable(true)
        requireView().findViewById<CustomFontTextView>(R.id.linkMasInformacion).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<CustomFontTextView>(R.id.title).text = taller.title.trim()
        // Hidden only when place is exactly empty; a whitespace-only place stays visible but shows
        // blank after trim.
        requireView().findViewById<CustomFontTextView>(R.id.place).visibility = if (taller.place == "") View.GONE else View.VISIBLE
        requireView().findViewById<CustomFontTextView>(R.id.place).text=taller.place.trim()
        // For example "14:30" and "16:00" end up as "2:30 p.m. - 4:00 p.m.".
        val horaInicio= formatoFecha(taller.scheduleStart)
        val horaFin= formatoFecha(taller.scheduleEnd)
        requireView().findViewById<CustomFontTextView>(R.id.hour).text=horaInicio.toString()+" - "+horaFin
        requireView().findViewById<CustomFontTextView>(R.id.descripcion).text = taller.descripcion

        requireView().findViewById<CustomFontTextView>(R.id.linkMasInformacion).text =  cargarInfo()



        idTaller = taller.id
        // Stored entries are parsed as Int and compared with the workshop id; a match in this list
        // or in WishList makes the rating panel visible.
        for (id in PreferencesHelper.getArrayPrefs("Talleres", context)) {
            if (id.toInt() == idTaller) {
                requireView().findViewById<ConstraintLayout>(R.id.vistaCalificar).visibility=(View.VISIBLE)
            }
        }

        for (id in PreferencesHelper.getArrayPrefs("WishList",context)) {
            if (id.toInt() == idTaller) {
                requireView().findViewById<ConstraintLayout>(R.id.vistaCalificar).visibility=(View.VISIBLE)
            }
        }

        // Runs after both visibility checks, so an already rated workshop ends hidden even if it
        // also appears in either list.
        for (id in PreferencesHelper.getArrayPrefs("talleresCalificados",context)) {
            if (id.toInt() == idTaller) {
                ocultarCalificar()
            }
        }

        requireView().findViewById<TextView>(R.id.btnEnviar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // RatingBar gives a Float and toInt truncates, so 3.5 stars send 3; zero means no
                // star was chosen and only the alert is shown.
                calificacion = requireView().findViewById<RatingBar>(R.id.estrellas).rating.toInt()
                if (calificacion > 0) {
                    nombreTallerCalificadoFireBase = taller.title
                    presenter.giveRating(taller.id, calificacion, requireView().findViewById<CustomFontEditText>(R.id.comentarios).text.toString())
                } else {
                    requireActivity().alert {
                        messageResource = R.string.message_calificacion_select
                        isCancelable = true
                        positiveButton(getString(android.R.string.ok)) {}
                    }.show()
                }
            }

        })
    }

    /**
     * The link view is visible only for a non-null, non-empty resource, but the anchor is built
     * and returned either way. API 24 and later use FROM_HTML_MODE_LEGACY; older versions use the
     * single-argument fromHtml.
     */
    private fun cargarInfo(): Spanned {
        requireView().findViewById<CustomFontTextView>(R.id.linkMasInformacion).visibility =
                if (taller.resource != null && taller.resource != "") View.VISIBLE else View.GONE
        val linkCv = "<a href=" + "'"+ taller.resource + "'" + ">" + "Descargar aquí material de apoyo" + "</a>"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(linkCv, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(linkCv)
        }
    }

    override fun onError(error: String) {}

    override fun showLoading() {}
    override fun hideLoading() {}

    /**
     * The preference update, analytics event and panel hiding run while the alert is being built,
     * before show(), not when the user taps OK.
     */
    override fun onSuccessGiveRating(message: String) {
        requireActivity().alert {
            messageResource = R.string.mesage_calificacion_success_taller
            isCancelable = true
            positiveButton(getString(android.R.string.ok)) {}
            val idList = PreferencesHelper.getArrayPrefs("talleresCalificados", context)
            idList.add("" + idTaller)
            PreferencesHelper.setArrayPrefs("talleresCalificados", idList, context)

            //Fire Base
            val user = PreferencesHelper(context).getString("user", "")
            FirebaseAnalyticsComex.newInstance(context).evaluacionTaller(user, idTaller, nombreTallerCalificadoFireBase,
                    calificacion, "EvaluacionTaller")
            ocultarCalificar()
        }.show()
        // Clears the comment box once the success alert is displayed.
        requireView().findViewById<CustomFontEditText>(R.id.comentarios).setText("")
    }

    private fun initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this)
    }

    private fun ocultarCalificar() {
        requireView().findViewById<ConstraintLayout>(R.id.vistaCalificar).setVisibility(View.GONE)
    }

    // Converts a 24-hour "HH:mm" time into a 12-hour text with a.m./p.m.
    private fun formatoFecha(hourItem: String): CharSequence {
        // Only the hour before the colon is parsed; the minutes text is reused as given.
        val valorEntero = hourItem.split(":")[0].toInt()
        // Traces: "12:40" gives "12:40 p.m." and "23:10" gives "11:10 p.m.".
        return if (valorEntero >= 12) {
            if(valorEntero ==12){
                "$valorEntero:"+hourItem.split(":")[1]+ " p.m."
            }else{
                "${valorEntero-12}:"+hourItem.split(":")[1]+  " p.m."
            }
        } else {
            // Single-digit hours lose their leading zero, so "08:00" gives "8:00 a.m.", and hour 0
            // becomes 12, so "00:15" gives "12:15 a.m.".
            if(valorEntero<10){
                "${if (valorEntero == 0) 12 else valorEntero}:"+hourItem.split(":")[1]+  " a.m."
            }else{
                // Hours 10 and 11 keep the input text as is, so "10:30" gives "10:30 a.m.".
                hourItem+  " a.m."
            }

        }

    }




}
