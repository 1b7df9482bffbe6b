/*
 * Shows a paged list of circulars in a RecyclerView and drives it through an injected presenter,
 * which answers through the View callbacks below. onPrepareFragment injects and binds the
 * presenter. onActivityCreated wires the adapter's tap callbacks and asks for page pag unless the
 * adapter already holds items. Each page's results come back in three calls: onSendCirculares
 * appends the items, onNextPager sets whether the next-page control shows, and onNextPageNumer
 * stores the page number the next tap will request. Like taps go out through presenter.toggleLink
 * and come back in onSendToggleLike with the row position, while errors show a snackbar that stays
 * until dismissed.
 */
package com.mirofen.comex.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.HiComexApplication
import com.mirofen.comex.R
import com.mirofen.comex.data.models.CircularesResponse.CircularsItem
import com.mirofen.comex.ui.adapters.CircularesAdapter
import com.mirofen.comex.ui.base.BaseFragment
import com.mirofen.comex.ui.presenter.CircularesPresenter
import com.mirofen.comex.utils.isConnectedToInternet
import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CircularesFragment: BaseFragment(), CircularesPresenter.View {

    private val adapter: CircularesAdapter by lazy {
        CircularesAdapter()
    }

    @Inject
    lateinit var presenter: CircularesPresenter

    /**
     * pag is the page last requested and is sent as a string; nextPag is the number the presenter
     * reported, and it is copied into pag on a next-page tap.
     */
    private var pag: Int = 0
    private var nextPag: Int = 0
    private var snackbar: com.google.android.material.snackbar.Snackbar? = null

    override fun onPrepareFragment(view: View) {
        super.onPrepareFragment(view)
        // Injection has to run before the presenter is touched on the next lines, since reading an
        // unset lateinit property throws UninitializedPropertyAccessException.
        initializeDagger()
        presenter.setView(this)
        presenter.initialize()
        hideButtonBack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.circulares).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The reactions callback below sends 0 when likeUser is 1 and 1 for any other value, with
        // the row position so onSendToggleLike can update that same row.
        requireView().findViewById<RecyclerView>(R.id.circulares).adapter = adapter
        // Action on tap circular
        adapter.clickListener = { item: CircularsItem ->
            activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, CircularesDetalleFragment(item))
                    .addToBackStack(null)
                    .commit()
        }
        // Action on tap next page
        adapter.clickNextPageListener = {
            pag = nextPag
            presenter.getCirculares(pag.toString())
        }
        // Actions on tap reactions
        adapter.clickListenerReactions = { item: CircularsItem, pos: Int ->
            val toggleFav = if(item.likeUser == 1) 0 else 1
            presenter.toggleLink(item.id, toggleFav, pos)
        }

        // An adapter that already has items, as when the fragment comes back from the back stack,
        // is reused without a request and only the spinner is hidden; otherwise page pag is
        // fetched.
        if(adapter.circulares.isEmpty()) {
            presenter.getCirculares(pag.toString())
        } else {
            hideLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The snackbar is LENGTH_INDEFINITE, so it would otherwise stay up after this fragment is
        // gone.
        snackbar?.dismiss()
    }

    // Methods defined in Presenter View
    override fun showLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.contentCirculares).visibility = View.GONE
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.contentCirculares).visibility = View.VISIBLE
    }

    override fun onError(error: String?) {
        // INVISIBLE hides the spinner but keeps its layout space, unlike GONE in hideLoading, and
        // the content's visibility is left unchanged.
        requireView().findViewById<View>(R.id.loading).visibility = View.INVISIBLE
        snackbar = com.google.android.material.snackbar.Snackbar.make(
            view, error ?: "Ocurrio un error inesperado!",
            com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE)
            .setAction("Reintentar") {
                context?.let { it1 -> isConnectedToInternet(it1) }
                // Retry always restarts from the first page, in place of the pages shown.
                pag = 0
                adapter.circulares = mutableListOf()
                presenter.getCirculares(pag.toString())
            }
        snackbar?.show()
    }

    override fun onSendCirculares(circulares: MutableList<CircularsItem>?) {
        // Pages are appended to the end of the list rather than replacing it, and a null page adds
        // nothing.
        adapter.circulares.addAll(circulares ?: emptyList())
    }

    override fun onNextPager(nextPage: Boolean) {
        adapter.nextPage = nextPage
    }

    override fun onNextPageNumer(pag: String?) {
        // A null page number becomes 0, and "3" becomes 3.
        nextPag = pag?.toInt() ?: 0
    }

    /**
     * For a row with totalLikes "5", true sets likeUser to 1 and totalLikes to "6", while false
     * sets likeUser to 0 and totalLikes to "4". The whole list is then rebound.
     */
    override fun onSendToggleLike(toggleLikeEnable: Boolean, pos: Int) {
        if (toggleLikeEnable) {
            adapter.circulares[pos].likeUser = 1
            adapter.circulares[pos].totalLikes = (adapter.circulares[pos].totalLikes.toInt() + 1).toString()
        } else {
            adapter.circulares[pos].likeUser = 0
            adapter.circulares[pos].totalLikes = (adapter.circulares[pos].totalLikes.toInt() - 1).toString()
        }
        adapter.notifyDataSetChanged()
    }

    private fun initializeDagger() {
        // Fills the @Inject fields, here the presenter, from the application-wide component.
        HiComexApplication.getApplicationComponent().inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_circulares
    }
}
