package com.mirofen.comex.utils

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rewrites a date from inputPattern to outputPattern (default locale). Null when the date is null
 * or doesn't match inputPattern.
 */
fun dateFormater(date: String?, outputPattern: String, inputPattern: String): String? {
    if (date == null) return null
    return try {
        val parsed = SimpleDateFormat(inputPattern, Locale.getDefault()).parse(date) ?: return null
        SimpleDateFormat(outputPattern, Locale.getDefault()).format(parsed)
    } catch (e: ParseException) {
        null
    }
}

/**
 * True when the device has a connected network. Needs ACCESS_NETWORK_STATE.
 */
fun isConnectedToInternet(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * The same check called on a context: context.isConnectedToInternet().
 */
@JvmName("isContextConnectedToInternet")
fun Context.isConnectedToInternet(): Boolean = isConnectedToInternet(this)

/**
 * Turns off the shifting mode of a bottom navigation: every item keeps its label and items don't
 * move when selected.
 */
fun disableShiftMode(view: BottomNavigationView) {
    view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    view.isItemHorizontalTranslationEnabled = false
}
