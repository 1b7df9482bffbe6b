/*
 * Shows a list of speakers split into two tabs, "interno" and "externo", and renders them in a
 * RecyclerView. The data comes from an injected presenter. The presenter is injected and given
 * this view in onPrepareFragment, and that has to happen before any getPonentes call. The
 * presenter then reports back through showLoading, hideLoading, onError and onSendPonentes. The
 * fields type and checkedId hold the current tab, and the tab clicks, the onResume restyle and the
 * Snackbar retry all read them.
 */
package com.mirofen.comex.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.HiComexApplication
import com.mirofen.comex.R
import com.mirofen.comex.data.models.PonentesResponse
import com.mirofen.comex.ui.adapters.PonenteAdapter
import com.mirofen.comex.ui.base.BaseFragment
import com.mirofen.comex.ui.presenter.PonentesPresenter
import com.mirofen.comex.utils.isConnectedToInternet
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_ponentes.*
import org.jetbrains.anko.textColor
import javax.inject.Inject

class PonentesFragment : BaseFragment(), PonentesPresenter.View {

    @Inject
    lateinit var presenter: PonentesPresenter
    private val adapter: PonenteAdapter by lazy {
        PonenteAdapter()
    }

    /**
     * Filter sent to the presenter. It is kept in step with checkedId (1 is "interno", 2 is
     * "externo"), so a retry reloads the tab on screen.
     */
    private var type: String = "interno"
    /**
     * Which tab is highlighted. It is reapplied in onResume so the styling comes back when the
     * user returns from the detail screen.
     */
    private var checkedId = 1

    override fun getLayoutResID(): Int {
        return R.layout.fragment_ponentes
    }

    override fun onPrepareFragment(view: View) {
        super.onPrepareFragment(view)
        initializeDagger()
        presenter.setView(this)
        presenter.initialize()
        hideButtonBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ponentes.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        ponentes.adapter = adapter
        // Tapping a speaker replaces the container with its detail fragment and adds the change to
        // the back stack, so Back returns to this list.
        adapter.clickListener = {
            activity!!.supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, PonenteDetalleFragment(it))
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The first load uses whatever type holds, which is "interno" by default.
        presenter.getPonentes(type)

        internos.setOnClickListener {
            checkedId = 1
            cambiarEstilo(checkedId)
            type = "interno"
            presenter.getPonentes(type)
        }
        externos.setOnClickListener {
            checkedId = 2
            cambiarEstilo(checkedId)
            type = "externo"
            presenter.getPonentes(type)
        }

    }

    override fun onResume() {
        super.onResume()
        cambiarEstilo(checkedId)
    }

    /**
     * Any value other than 1 styles the external tab as selected. For example, cambiarEstilo(2)
     * bolds externos, shows externos_line and hides internos_line.
     */
    private fun cambiarEstilo(i: Int) {
        if (i == 1) {
            internos.textColor = ContextCompat.getColor(requireContext(), R.color.text_color_black)
            internos.typeface = Typeface.DEFAULT_BOLD
            internos_line.visibility = View.VISIBLE
            externos.textColor = ContextCompat.getColor(requireContext(), R.color.color_txt_hint)
            externos.typeface = Typeface.DEFAULT
            externos_line.visibility = View.GONE
        } else {
            externos.textColor = ContextCompat.getColor(requireContext(), R.color.text_color_black)
            externos.typeface = Typeface.DEFAULT_BOLD
            externos_line.visibility = View.VISIBLE
            internos.textColor = ContextCompat.getColor(requireContext(), R.color.color_txt_hint)
            internos.typeface = Typeface.DEFAULT
            internos_line.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.terminate()
    }

    override fun showLoading() {
        // INVISIBLE keeps the content's layout space, so the screen does not jump when loading
        // ends.
        contentPonentes.visibility = View.INVISIBLE
        loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        contentPonentes.visibility = View.VISIBLE
        loading.visibility = View.INVISIBLE
    }

    override fun onError(error: String?) {
        loading.visibility = View.INVISIBLE
        // The Snackbar stays until it is acted on or dismissed. A null error falls back to a fixed
        // message.
        Snackbar.make(view, error?:"Ocurrio un error inesperado!", Snackbar.LENGTH_INDEFINITE)
            .setAction("Reintentar") {
                context?.let {
                    it.isConnectedToInternet()
                }
                // Retry requests the currently selected type again.
                presenter.getPonentes(type)
            }.show()
    }

    override fun onSendPonentes(ponentes: List<PonentesResponse.SpeakersItem>?){
        // A null list clears the adapter by assigning an empty list.
        adapter.ponentes = ponentes?:emptyList()
    }

    /**
     * Init Dependency Injection
     */
    private fun initializeDagger() {
        // Fills the @Inject fields, including presenter, which must be set before presenter is
        // first used.
        HiComexApplication.getApplicationComponent().inject(this)
    }
}
