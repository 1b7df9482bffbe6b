/*
 * Shows the tips layout with an up arrow that goes back. The loading and error callbacks that
 * BaseActivity requires do nothing here.
 */
package com.mirofen.comex.ui.activity

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.mirofen.comex.R
import com.mirofen.comex.ui.base.BaseActivity

class TipsActivity : BaseActivity() {

    override fun getLayoutResID(): Int {
        return R.layout.activity_tips
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun onError(error: String) {}

    override fun onPrepareActivity() {
        super.onPrepareActivity()
        // Making the layout's toolbar the action bar lets the up arrow appear and sends its
        // presses to onOptionsItemSelected.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The up arrow arrives as android.R.id.home. run returns true after going back, which
            // marks the press handled. Any other item returns false.
            android.R.id.home -> onBackPressed().run { true }

            else -> false
        }
    }
}
