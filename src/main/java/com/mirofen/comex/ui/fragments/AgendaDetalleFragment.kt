/*
 * Shows one agenda event's details and lets the user rate it once. The event travels as JSON in
 * the fragment arguments and is decoded lazily; onViewCreated fills the views, wires the send
 * button to the presenter, and hides the rating block when the event id is already in the stored
 * "eventosCalificados" list. When the presenter reports success through onSuccessGiveRating, the
 * id is appended to that list, an analytics event is logged with values captured at click time,
 * and the rating block is hidden.
 */
package com.mirofen.comex.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mirofen.comex.FirebaseAnalyticsComex
import com.mirofen.comex.HiComexApplication
import com.mirofen.comex.R
import com.mirofen.comex.data.PreferencesHelper
import com.mirofen.comex.data.models.EventsResponse
import com.mirofen.comex.ui.base.BaseFragment
import com.mirofen.comex.ui.presenter.AgendaDetallePresenter
import com.mirofen.comex.ui.views.CustomFontEditText
import com.mirofen.comex.ui.views.CustomFontTextView

import javax.inject.Inject

import org.jetbrains.anko.alert

class AgendaDetalleFragment() : BaseFragment(), AgendaDetallePresenter.View{

  /**
   * Serialises the event with Gson under the "evento" key, the same key the lazy evento property
   * reads back.
   */
  constructor(evento: EventsResponse.DatesItem.EventsItem) : this() {
    arguments = Bundle().apply { putString("evento", Gson().toJson(evento)) }
  }

  // Read from the arguments, which the system keeps, so a fragment it re-creates (rotation,
  // restored process) shows the same event.
  val evento: EventsResponse.DatesItem.EventsItem by lazy {
    Gson().fromJson(requireArguments().getString("evento"), EventsResponse.DatesItem.EventsItem::class.java)
  }

  @Inject
  lateinit var presenter: AgendaDetallePresenter

  /**
   * This field and the two below are written only by an accepted click, and onSuccessGiveRating
   * reads them, so analytics reports the values of the last accepted click.
   */
  private var calificacion: Int = 0
  private var idEventoCalificadoFireBase: Int = 0
  private var nombreEventoCalificadoFireBase: String = ""

  override fun getLayoutResID(): Int {
    return R.layout.fragment_agenda_detalle
  }

  override fun onPrepareFragment(view: View) {
    super.onPrepareFragment(view)
    // Injection has to happen before the presenter field is touched on the next line, or the
    // lateinit access throws.
    initializeDagger()
    presenter.setView(this)
    presenter.initialize()
    hideButtonBack()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<CustomFontTextView>(R.id.nombre).text = evento.nameSpeaker?.trim()
    requireView().findViewById<CustomFontTextView>(R.id.descripcion).text = evento.descSpeaker
    requireView().findViewById<CustomFontTextView>(R.id.lugar).text = evento.lugar.trim()
    requireView().findViewById<CustomFontTextView>(R.id.title).text = evento.title.trim()
    val horaInicio = formatoFecha(evento.scheduleStart)
    val horaFin = formatoFecha(evento.scheduleEnd)
    requireView().findViewById<CustomFontTextView>(R.id.hour).text = "$horaInicio - $horaFin"

    // With a missing or empty jobSpeaker, the photo is never loaded and the speaker block is hidden.
    if (!evento.jobSpeaker.isNullOrEmpty()) {
      requireView().findViewById<CustomFontTextView>(R.id.jobSpeaker).text = evento.jobSpeaker
      // The image URL is the fixed base plus photoSpeaker; the placeholder shows while loading and
      // again if loading fails.
      Glide.with(this)
        .load("https://storage.example" + evento.photoSpeaker)
        .placeholder(R.drawable.ic_placeholder)
        .error(R.drawable.ic_placeholder)
        .into(requireView().findViewById<ImageView>(R.id.imagePonente))
    } else {
      requireView().findViewById<ImageView>(R.id.imgFalsa).visibility = View.GONE
      requireView().findViewById<CustomFontTextView>(R.id.jobSpeaker).visibility = View.GONE
      requireView().findViewById<ImageView>(R.id.imagePonente).visibility = View.GONE
    }

    requireView().findViewById<TextView>(R.id.btnEnviar).setOnClickListener {
      // The float rating is truncated, so 3.5 stars sends 3 and anything under one star becomes 0,
      // which shows the alert instead of sending.
      calificacion = requireView().findViewById<RatingBar>(R.id.estrellas).rating.toInt()
      if (calificacion > 0) {
        idEventoCalificadoFireBase = evento.id
        nombreEventoCalificadoFireBase = evento.title
        presenter.giveRating(
          evento.id,
          calificacion,
          requireView().findViewById<CustomFontEditText>(R.id.comentarios).text.toString()
        )
      } else {
        alert {
          messageResource = R.string.message_calificacion_select
          isCancelable = true
          positiveButton(getString(android.R.string.ok)) {}
        }.show()
      }
    }

    // ocultar calificaciones ya realizadas
    for (eventoCalificado in PreferencesHelper.getArrayPrefs("eventosCalificados", context)) {
      // Ids are stored as strings, so each entry is parsed back to Int before it is compared with
      // the event id.
      if (eventoCalificado.toInt() == evento.id) {
        requireView().findViewById<ConstraintLayout>(R.id.vistaCalificar).visibility = View.GONE
      }
    }
  }

  override fun onSuccessGiveRating(message: String?) {
    alert {
      messageResource = R.string.mesage_calificacion_success
      isCancelable = true
      positiveButton(getString(android.R.string.ok)) {}

      // guardar en prefs para evitar calificar dos veces
      val eventosCalificados = PreferencesHelper.getArrayPrefs("eventosCalificados", context)
      eventosCalificados.add("" + evento.id)
      PreferencesHelper.setArrayPrefs("eventosCalificados", eventosCalificados, context)

      //Registro de evento en FireBase
      var mPreferencesHelper = PreferencesHelper(context)
      val usuario = mPreferencesHelper.getString("user", "")

      FirebaseAnalyticsComex.newInstance(context)
        .evaluacionEvento(usuario, idEventoCalificadoFireBase, nombreEventoCalificadoFireBase, calificacion, "EvaluacionEvento")

      // Ocultar la vista para calificar
      ocultarCalificar()

    }.show()

    // Cleared after the dialog is built, so the comment text already sent does not stay in the
    // field.
    requireView().findViewById<CustomFontEditText>(R.id.comentarios).setText("")
  }

  override fun hideLoading() {

  }

  override fun showLoading() {

  }

  override fun onError(error: String?) {

  }

  private fun ocultarCalificar() {
    // Ocultar la vista de calificación
    requireView().findViewById<ConstraintLayout>(R.id.vistaCalificar).visibility = View.GONE
  }

  private fun initializeDagger() {
    HiComexApplication.getApplicationComponent().inject(this)
  }

  /**
   * Turns an "HH:mm" string into 12-hour text by parsing the part before the first colon. For
   * example, "13:30" gives "1:30 p.m.", "12:05" gives "12:05 p.m.", "00:15" gives "12:15 a.m." and
   * "09:00" gives "9:00 a.m.". Hours 10 and 11 keep the whole input, so "10:45" gives "10:45
   * a.m.".
   */
  private fun formatoFecha(hora: String): CharSequence {
    var hora_formato = ""
    var hora_12 = hora.split(":")[0].toInt()

    if (hora_12 >= 12)
    {
      if (hora_12 > 12) {
        hora_12 -= 12
        hora_formato = "$hora_12:"+hora.split(":")[1] + " p.m."
      } else {
        hora_formato = "$hora_12:"+hora.split(":")[1] + " p.m."
      }

    } else if (hora_12 < 10)
    {
      hora_formato = "${if (hora_12 == 0) 12 else hora_12}:"+hora.split(":")[1] + " a.m."
    } else
    {
      hora_formato = "$hora" + " a.m."
    }

    return hora_formato
  }

}
