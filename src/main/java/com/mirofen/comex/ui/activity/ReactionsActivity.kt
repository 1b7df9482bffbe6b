/*
 * Hosts a ReactionsFragment for a single post. BaseActivity calls onPrepareActivity, which sets up
 * the toolbar's back action and then puts the fragment, built from the "id_post" intent extra,
 * into content_reaction.
 */
package com.mirofen.comex.ui.activity

import com.mirofen.comex.R
import com.mirofen.comex.ui.base.BaseActivity
import com.mirofen.comex.ui.fragments.ReactionsFragment

class ReactionsActivity : BaseActivity() {
    override fun onPrepareActivity() {
        super.onPrepareActivity()
        initView()

        // Replace swaps out any fragment already in content_reaction instead of stacking another.
        // If the intent has no id_post, the fragment receives 0.
        supportFragmentManager.beginTransaction().replace(
            R.id.content_reaction,
            ReactionsFragment.newInstance(intent.getIntExtra("id_post", 0))
        ).commit()
    }

    private fun initView() {
        // The toolbar's navigation icon acts as back, while the action bar's own up arrow is
        // turned off. With no toolbar, no listener is set.
        baseToolbar?.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun onError(error: String) {
        TODO("not implemented")
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_reactions
    }
}
