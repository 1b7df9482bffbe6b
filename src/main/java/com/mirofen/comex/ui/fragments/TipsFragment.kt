/*
 * Lists tips in a RecyclerView and opens the detail screen for a tapped tip. onPrepareFragment
 * injects the presenter through Dagger, attaches this view to it and initializes it. The presenter
 * then reports back through showLoading, hideLoading, onError and onSendTips. Tips are fetched in
 * onResume only while the adapter is empty, and the presenter is terminated in onDestroy.
 */
package com.mirofen.comex.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.HiComexApplication
import com.mirofen.comex.R
import com.mirofen.comex.data.models.TipsResponse
import com.mirofen.comex.ui.adapters.TipsAdapter
import com.mirofen.comex.ui.base.BaseFragment
import com.mirofen.comex.ui.presenter.TipsPresenter
import com.mirofen.comex.utils.isConnectedToInternet
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class TipsFragment : BaseFragment(), TipsPresenter.View {

    @Inject
    lateinit var presenter: TipsPresenter

    val adapter: TipsAdapter by lazy {
        TipsAdapter()
    }

    override fun onPrepareFragment(view: View) {
        super.onPrepareFragment(view)
        // Injection has to come first: presenter is lateinit, and reading it before this throws
        // UninitializedPropertyAccessException.
        initializeDagger()
        presenter.setView(this)
        presenter.initialize()
        hideButtonBack()
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_tips
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.tips).layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )

        requireView().findViewById<RecyclerView>(R.id.tips).adapter = adapter

        // The list is replaced with the detail screen and the change is put on the back stack, so
        // Back returns here. The fragment instance and its lazy adapter survive while only the
        // view is rebuilt.
        adapter.clickListener = { tip ->
            activity!!.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, TipsDetalleFragment(tip))
                    .addToBackStack(null)
                    .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the adapter keeps its data, returning from a detail screen does not refetch. An
        // empty result still triggers a new fetch on the next resume.
        if(adapter.tips.isEmpty()) {
            presenter.getTips()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.terminate()
    }

    override fun showLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.contentTips).visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.contentTips).visibility = View.VISIBLE
    }

    override fun onError(error: String?) {
        requireView().findViewById<View>(R.id.loading).visibility = View.INVISIBLE
        // An indefinite Snackbar stays on screen until it is dismissed or its action runs. The
        // Retry action calls getTips again.
        Snackbar.make(
            view!!, error ?: "Ocurrio un error inesperado!", Snackbar.LENGTH_INDEFINITE
        )
            .setAction("Reintentar") {
                context?.let { isConnectedToInternet(it) }
                presenter.getTips()
            }
            .show()
    }

    override fun onSendTips(tips: TipsResponse?) {
        // A null response or a null list both become an empty list.
        adapter.tips = tips?.tips ?: listOf()
    }

    private fun initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this)
    }
}
