/*
 * Shows one speaker's name, place, role and description, and loads their picture with Glide. The
 * speaker travels as Gson JSON in the fragment arguments and is parsed lazily the first time
 * ponente is read, which happens in onViewCreated. The loading and error hooks of BaseFragment do
 * nothing here, because this screen makes no request of its own.
 */
package com.mirofen.comex.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.mirofen.comex.R
import com.mirofen.comex.data.models.PonentesResponse.SpeakersItem
import com.mirofen.comex.ui.base.BaseFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Detail screen for the one speaker given in the constructor, who is kept in the arguments so a
 * fragment the system re-creates (rotation, restored process) shows the same speaker.
 */
class PonenteDetalleFragment() : BaseFragment() {

    constructor(ponente: SpeakersItem) : this() {
        // The JSON string is what survives re-creation, since the system calls the no-argument
        // constructor and then restores this Bundle.
        arguments = Bundle().apply { putString("ponente", Gson().toJson(ponente)) }
    }

    /**
     * Parsed once on first access; requireArguments throws IllegalStateException if the fragment
     * was built with the no-argument constructor and never given arguments.
     */
    val ponente: SpeakersItem by lazy { Gson().fromJson(requireArguments().getString("ponente"), SpeakersItem::class.java) }

    override fun onPrepareFragment(view: View) {
        super.onPrepareFragment(view)
        hideButtonBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<com.mirofen.comex.ui.views.CustomFontTextView>(R.id.nombre).text = ponente.nombre
        requireView().findViewById<com.mirofen.comex.ui.views.CustomFontTextView>(R.id.localidad).text = ponente.localidad
        requireView().findViewById<com.mirofen.comex.ui.views.CustomFontTextView>(R.id.puesto).text = ponente.puesto
        requireView().findViewById<com.mirofen.comex.ui.views.CustomFontTextView>(R.id.descripcion).text = ponente.descripcion

        // gif is preferred when it is neither null nor empty; otherwise foto is used, so a gif of
        // "" falls back to the photo. Both are appended to the same base URL.
        if (ponente.gif != null && ponente.gif != ""){

            // asBitmap makes Glide decode a single still frame even for an animated source.
            // DiskCacheStrategy.DATA caches the fetched bytes rather than the resized result, and
            // ic_placeholder shows both while loading and on failure.
            Glide.with(this)
                .asBitmap()
                .load("https://media.example" + ponente.gif)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(requireView().findViewById<ImageView>(R.id.imagePonente))

        } else {
            Glide.with(this)
                .asBitmap()
                .load("https://media.example" + ponente.foto)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(requireView().findViewById<ImageView>(R.id.imagePonente))
        }
    }

    override fun getLayoutResID() = R.layout.fragment_ponente_detalle

    /**
     * These hooks are overridden to do nothing, because this screen starts no load that could need
     * a spinner or an error message.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onError(error: String?) {

    }

}
