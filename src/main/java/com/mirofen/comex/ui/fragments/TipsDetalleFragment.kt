/*
 * Shows one tip in detail on a single screen. The secondary constructor stores the tip as JSON in
 * the fragment's arguments, and the lazy `tip` property parses it back the first time it is read.
 * `onViewCreated` fills the title, text, "more information" link and image, with `cargarInfo`
 * building the link span. The tip's id decides whether a large image replaces the text, a small
 * image sits beside it, or the text moves into the Wi-Fi password field.
 */
package com.mirofen.comex.ui.fragments

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.mirofen.comex.R
import com.mirofen.comex.data.models.TipsResponse
import com.mirofen.comex.ui.base.BaseFragment
import com.mirofen.comex.ui.views.CustomFontTextView

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TipsDetalleFragment() : BaseFragment() {

    /**
     * Only this constructor fills the arguments, so a fragment built with the no-arg one throws in
     * requireArguments as soon as `tip` is first read.
     */
    constructor(tip: TipsResponse.TipsItem) : this() {
        arguments = Bundle().apply { putString("tip", Gson().toJson(tip)) }
    }

    // Read from the arguments, which the system keeps, so a fragment it re-creates (rotation,
    // restored process) shows the same tip.
    private val tip: TipsResponse.TipsItem by lazy {
        Gson().fromJson(requireArguments().getString("tip"), TipsResponse.TipsItem::class.java)
    }

    override fun onPrepareFragment(view: View) {
        super.onPrepareFragment(view)
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_tip_detalle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide loads images asynchronously, so the hideLoading call at the end runs before any
        // image arrives; the indicator covers only this synchronous setup.
        showLoading()
        requireView().findViewById<CustomFontTextView>(R.id.nameTip).text = tip.titulo
        requireView().findViewById<CustomFontTextView>(R.id.tipText).text = tip.texto

        requireView().findViewById<CustomFontTextView>(R.id.linkMasInformacion).isClickable = true
        requireView().findViewById<CustomFontTextView>(R.id.linkMasInformacion).movementMethod = LinkMovementMethod.getInstance()
        // The movement method makes the anchor span in the returned text respond to taps, and
        // cargarInfo also shows or hides this view.
        requireView().findViewById<CustomFontTextView>(R.id.linkMasInformacion).text = cargarInfo()



        // Tips 2, 3 and 4 show only a large image instead of the text
        if(tip.id == 2 || tip.id == 3 || tip.id == 4) {
            requireView().findViewById<CustomFontTextView>(R.id.tipText).visibility = View.GONE
            if(tip.imagen != null) {
                requireView().findViewById<ImageView>(R.id.imagenGrandeTip).visibility = View.VISIBLE
                // The image path is appended to the fixed host with no separator added; on failure
                // Glide shows the loading drawable, and DATA caches the fetched source bytes on
                // disk.
                Glide.with(this).load("https://appconexionmovil.blob.core.windows.net${tip.imagen}").error(R.drawable.loading).diskCacheStrategy(
                        DiskCacheStrategy.DATA).into(requireView().findViewById(R.id.imagenGrandeTip))
            }
        } else {
            // Here the text stays visible. Id 5 also takes this branch, so it can show a small
            // image too.
            if(tip.imagen != null) {
                requireView().findViewById<ImageView>(R.id.imagenPequenaTip).visibility = View.VISIBLE
                Glide.with(this).load("https://appconexionmovil.blob.core.windows.net${tip.imagen}").error(R.drawable.loading).diskCacheStrategy(
                        DiskCacheStrategy.DATA).into(requireView().findViewById(R.id.imagenPequenaTip))
            }
        }

        // Tip 5 shows its text in the Wi-Fi password field
        if(tip.id == 5) {
            requireView().findViewById<CustomFontTextView>(R.id.tipText).visibility = View.GONE
            requireView().findViewById<CustomFontTextView>(R.id.contrasenaWifi).visibility = View.VISIBLE
            requireView().findViewById<CustomFontTextView>(R.id.contrasenaWifi).text = tip.texto
        }

        hideLoading()
    }

    private fun cargarInfo(): Spanned {
        // For a null or empty link the view is hidden, but the span is still built and returned.
        requireView().findViewById<CustomFontTextView>(R.id.linkMasInformacion).visibility = if(tip.link != null && tip.link != "") View.VISIBLE else View.GONE

        val stringParsed = "<a href='${tip.link}'>Más información</a>"

        // From API 24 the overload with a mode flag is used; older versions use the one-argument
        // form, and both return a Spanned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(stringParsed, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(stringParsed)
        }
    }

    /**
     * getIdentifier returns 0 when no drawable with that name exists.
     */
    fun getImage(imageName:String):Int{
        return this.resources.getIdentifier(imageName, "drawable", context?.packageName)
    }

    override fun showLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // INVISIBLE keeps the indicator's layout space, unlike GONE.
        requireView().findViewById<View>(R.id.loading).visibility = View.INVISIBLE
    }

    /**
     * Errors are ignored here, since this screen makes no requests of its own.
     */
    override fun onError(error: String?) {
    }

}
