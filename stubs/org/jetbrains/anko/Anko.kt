// Stand-in for Anko (org.jetbrains.anko, not served): the TextView.textColor property and the
// alert { } dialog builder, as the app's Kotlin code uses them. The builder block runs at once,
// while the dialog is being built; show() creates and shows a platform AlertDialog.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.Fragment

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

interface AlertBuilder<out D : DialogInterface> {
    val ctx: Context
    var messageResource: Int
    var isCancelable: Boolean
    fun positiveButton(buttonText: String, onClicked: (dialog: D) -> Unit)
    fun show(): D
}

class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)

    override var messageResource: Int = 0
        set(value) {
            field = value
            builder.setMessage(value)
        }

    override var isCancelable: Boolean = true
        set(value) {
            field = value
            builder.setCancelable(value)
        }

    override fun positiveButton(buttonText: String, onClicked: (dialog: AlertDialog) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog as AlertDialog) }
    }

    override fun show(): AlertDialog = builder.show()
}

fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    AndroidAlertBuilder(this).apply { init() }

fun Fragment.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    requireActivity().alert(init)
