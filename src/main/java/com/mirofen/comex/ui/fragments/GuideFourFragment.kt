/*
 * Last page of the user guide, built by inflating fragment_guideuser and filling it with this
 * page's title and subtitle. It shows the finish label, whose tap opens DetailUserActivity with
 * mostrarGuia set to false. It also plays an animated GIF from resources in a GifImageView.
 */
package com.mirofen.comex.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mirofen.comex.R
import java.io.IOException

class GuideFourFragment: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_guideuser, container, false)
        val titulo = v.findViewById<TextView>(R.id.lblTitulo)
        val subTitulo = v.findViewById<TextView>(R.id.lblSubTitulo)
        val finalizar = v.findViewById<TextView>(R.id.lblFinalizar)

        titulo.text = "¡La mejor sonrisa!"
        subTitulo.text = "Haz clic en el lápiz para cambiar o editar tu foto de perfil"
        finalizar.visibility = View.VISIBLE

        finalizar.setOnClickListener {
            val context = v.context
            val intent = Intent(context, com.mirofen.comex.ui.activity.DetailUserActivity::class.java)
            intent.putExtra("mostrarGuia", false)
            startActivity(intent)
        }

        // The GifDrawable constructor can throw IOException on an unreadable resource. That is
        // caught and printed, so the page still shows its texts with no animation.
        try {
            val gifFromResource = pl.droidsonroids.gif.GifDrawable(resources, R.drawable.gif_perfil)
            val gifImageView = v.findViewById<pl.droidsonroids.gif.GifImageView>(R.id.gifGuia)
            gifImageView.setImageDrawable(gifFromResource)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return v
    }

    /**
     * Looks up a drawable's resource id by name in this app's package; Resources.getIdentifier
     * returns 0 when no drawable matches.
     */
    private fun getImage(imageName: String): Int {
        return resources.getIdentifier(imageName, "drawable", context?.packageName)
    }


}
