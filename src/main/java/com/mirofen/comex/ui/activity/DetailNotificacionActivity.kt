/*
 * Shows one notification's detail screen. The message text comes from the intent extra "mensaje",
 * and the user's photo path comes from PreferencesHelper under "photo_user" and is loaded into the
 * circular profile image. onCreate sets the layout before calling initData, because initData looks
 * up the profile view.
 */
package com.mirofen.comex.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.mirofen.comex.R
import com.mirofen.comex.data.PreferencesHelper
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class DetailNotificacionActivity: Activity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before any content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_notificaciones_detalle)

        val textView = findViewById(R.id.detalleNotificacion) as TextView
        textView.text = this.intent.getStringExtra("mensaje")

        val pref = PreferencesHelper(this.applicationContext)
        initData(pref)

    }

    private fun initData(pref: PreferencesHelper) {
        // With no stored photo the layout's avatar stays: Picasso rejects an empty path.
        if (pref.getString("photo_user", "").isEmpty()) return
        // Invalidating drops Picasso's cached copy for this path, so a photo replaced under the
        // same path is fetched again instead of shown from cache.
        Picasso.get().invalidate(pref.getString("photo_user", ""))
        // The default avatar is shown while loading and stays if the load fails.
        Picasso.get().load(pref.getString("photo_user", ""))
            .placeholder(R.drawable.ic_user_avatar).error(R.drawable.ic_user_avatar)
            .into(findViewById<CircleImageView>(R.id.profile))
    }

}
