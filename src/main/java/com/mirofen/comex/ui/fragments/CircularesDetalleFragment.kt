/*
 * Shows the detail of one circular (number, title, date, HTML body, like and comment counts) and
 * the paginated list of its comments, and lets the user like it or post a comment. The fragment
 * injects its presenter in onPrepareFragment and registers itself as the presenter's view. User
 * actions go to the presenter. Results come back through the View callbacks, which update the
 * shared circular item and the widgets. The circular comes from the constructor or, on
 * re-creation, from the JSON kept in the arguments.
 */
package com.mirofen.comex.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirofen.comex.FirebaseAnalyticsComex
import com.mirofen.comex.HiComexApplication
import com.mirofen.comex.R
import com.mirofen.comex.data.models.CircularesResponse
import com.mirofen.comex.data.models.ComentariosCircularesResponse
import com.mirofen.comex.ui.adapters.ComentariosCircularesAdapter
import com.mirofen.comex.ui.base.BaseFragment
import com.mirofen.comex.ui.presenter.CircularesDetallePresenter
import com.mirofen.comex.ui.views.CustomFontButton
import com.mirofen.comex.ui.views.CustomFontEditText
import com.mirofen.comex.ui.views.CustomFontTextView
import com.mirofen.comex.utils.PicassoImageGetter
import com.mirofen.comex.utils.dateFormater
import com.mirofen.comex.utils.isConnectedToInternet
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import javax.inject.Inject

import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Argument key under which the constructor stores the circular serialized as JSON with Gson.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Shows one circular with its comments. Like and comment counts are updated in place on the given
 * circular, so whoever holds the same item sees the new values. The circular is also kept in the
 * arguments, from which a fragment the system re-creates (through the no-argument constructor)
 * takes a copy.
 */
class CircularesDetalleFragment() : BaseFragment(), CircularesDetallePresenter.View {

    /**
     * Set directly by the one-argument constructor, or rebuilt from the arguments in onCreate when
     * the fragment was created without it.
     */
    lateinit var circular: CircularesResponse.CircularsItem

    constructor(circular: CircularesResponse.CircularsItem) : this() {
        this.circular = circular
        arguments = Bundle().apply { putString(ARG_PARAM1, Gson().toJson(circular)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decodes only when the constructor did not set the field, so a fragment built with an
        // item keeps that very instance instead of a decoded copy.
        if (!this::circular.isInitialized)
            circular = Gson().fromJson(requireArguments().getString(ARG_PARAM1), CircularesResponse.CircularsItem::class.java)
    }

    /**
     * Filled by initializeDagger, which onPrepareFragment calls before any presenter use.
     */
    @Inject
    lateinit var presenter: CircularesDetallePresenter


    /**
     * Its comments list is the source of truth for what is shown, and onResume checks it to decide
     * whether to fetch.
     */
    val adapter: ComentariosCircularesAdapter by lazy { ComentariosCircularesAdapter() }

    /**
     * Holds the next page number last reported by onNextPage; it starts at 1.
     */
    private var pag: Int = 1
    private var pagNext: Int = 0

    override fun onPrepareFragment(view: View) {
        super.onPrepareFragment(view)
        // Injection must come first, because setView and initialize dereference the lateinit
        // presenter.
        initializeDagger()
        presenter.setView(this)
        presenter.initialize()
        showButtonBack()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomFontTextView>(R.id.noCircular).text =
            "Circular No: ${circular.num}"
        requireView().findViewById<CustomFontTextView>(R.id.titleCircular).text = circular.title
        requireView().findViewById<CustomFontTextView>(R.id.dateCircular).text = dateFormater(circular.date, "dd/MM/yyyy", "yyyy-MM-dd")

        // Renders the circular's HTML content, and images inside it are loaded into this same view
        // by PicassoImageGetter.
        requireView().findViewById<HtmlTextView>(R.id.contentCircular).setHtml(circular.content, PicassoImageGetter(requireView().findViewById(R.id.contentCircular)))

        requireView().findViewById<CustomFontTextView>(R.id.comentarios).text = circular.totalComments
        requireView().findViewById<CustomFontTextView>(R.id.reactions).text = circular.totalLikes

        // A likeUser of 0 picks the plain icon; any other value picks the red, liked icon.
        val reac =  ResourcesCompat.getDrawable(
            resources,
            if(circular.likeUser == 0) R.drawable.ic_reactions else R.drawable.ic_reactions_red,
            null
        )

        // setCompoundDrawables draws a drawable only at its own bounds, so without this 72 by 72
        // pixel box the icon would not appear.
        reac?.setBounds(
            0,
            0,
            72,
            72
        )

        val comen = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_comentarios,
            null
        )

        comen?.setBounds(
            0,
            0,
            72,
            72
        )

        requireView().findViewById<CustomFontTextView>(R.id.reactions).setCompoundDrawables(
            reac,
            null,
            null,
            null
        )

        requireView().findViewById<CustomFontTextView>(R.id.comentarios).setCompoundDrawables(
            comen,
            null,
            null,
            null
        )

        requireView().findViewById<RecyclerView>(R.id.comentariosRecyclerView)
            .layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL , false)

        requireView().findViewById<RecyclerView>(R.id.comentariosRecyclerView)
            .adapter = adapter

        requireView().findViewById<CustomFontTextView>(R.id.reactions).setOnClickListener {
            // Requests the opposite of the current state: 1 becomes 0 and anything else becomes 1.
            // The count and icon change only when the presenter answers through onSendToggleLike.
            presenter.toggleLink(circular.id, if (circular.likeUser == 1) 0 else 1)
            FirebaseAnalyticsComex.newInstance(context).likes(circular.title, "Me gusta")
        }

        requireView().findViewById<CustomFontButton>(R.id.btnEnviar).setOnClickListener {
            // Only a zero-length text is rejected, so a comment of spaces alone is still sent.
            if (requireView().findViewById<CustomFontEditText>(R.id.comentario).text.toString().isNotEmpty()) {
                presenter.saveComment(requireView().findViewById<CustomFontEditText>(R.id.comentario).text.toString(), circular.id)
                FirebaseAnalyticsComex.newInstance(context).likes(circular.title, "Comentarios")
            }
        }

        requireView().findViewById<CustomFontTextView>(R.id.verMas).setOnClickListener {
            presenter.getComments(circular.id.toString())
        }
    }


    override fun onSendCirculares(circulares: List<CircularesResponse.CircularsItem>?) {
    }

    override fun onResume() {
        super.onResume()
        // Fetches only while no comments are loaded, so returning to the fragment keeps the list
        // it already has.
        if (adapter.comments.isEmpty()) presenter.getComments(circular.id.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter when the fragment itself is destroyed, not when only its view
        // goes away.
        presenter.terminate()
    }

    override fun showLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the content's layout space while the loading view
        // covers it.
        requireView().findViewById<NestedScrollView>(R.id.contentDetallesCircular).visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.INVISIBLE
        requireView().findViewById<NestedScrollView>(R.id.contentDetallesCircular).visibility = View.VISIBLE
    }

    override fun onError(error: String?) {
        requireView().findViewById<View>(R.id.loading).visibility = View.INVISIBLE
        // The snackbar stays until dismissed, and its retry action reloads the comments for this
        // circular.
        Snackbar.make(this.view, error ?: "Ocurrio un error inesperado!", Snackbar.LENGTH_INDEFINITE).setAction(
            "Reintentar"
        ) {
            context?.isConnectedToInternet()
            presenter.getComments(circular.id.toString())
        }.show()
    }

    override fun onSendCommentsCirculares(commentsCirculares: List<ComentariosCircularesResponse.CommentsItem>?) {
        // Drop repeated comments that share the same id and text
        val commens = commentsCirculares?.let {
            val hashSet = HashSet<Pair<Any?, Any?>>()
            val outList = ArrayList<ComentariosCircularesResponse.CommentsItem>()

            // Keeps the first occurrence and preserves order, so items (1,"a"), (1,"a"), (2,"a")
            // give two entries: (1,"a") and (2,"a").
            commentsCirculares.forEach { c ->
                if(hashSet.add(Pair(c.id, c.text))) outList.add(c)
            }
            outList
        }
        // The list is replaced, not appended, and a null response leaves the adapter empty.
        adapter.comments.clear()
        adapter.comments.addAll(commens ?: emptyList())
        adapter.notifyDataSetChanged()
    }

    override fun onSendToggleLike(toggleLikeEnable: Boolean) {
        circular.likeUser = if(toggleLikeEnable) 1 else 0
        // Counts are strings parsed on each change, for example "5" becomes "6" on a like and "4"
        // on an unlike. A non-numeric count makes toInt throw NumberFormatException.
        if(toggleLikeEnable) circular.totalLikes = (circular.totalLikes.toInt() + 1).toString() else circular.totalLikes = (circular.totalLikes.toInt() - 1).toString()
        val reac = ResourcesCompat.getDrawable(
            resources,
            if (toggleLikeEnable) R.drawable.ic_reactions_red else R.drawable.ic_reactions,
            null
        )

        // The icon is sized again because a freshly loaded drawable has no bounds.
        reac?.setBounds(
            0,
            0,
            74,
            74
        )

        requireView().findViewById<CustomFontTextView>(R.id.reactions).text = circular.totalLikes
        requireView().findViewById<CustomFontTextView>(R.id.reactions).setCompoundDrawables(
            reac,
            null,
            null,
            null
        )
    }

    override fun onSuccessSaveComment(success: Boolean) {
        if (success) {
            // After a save the whole comment list is reloaded, the input is cleared and the local
            // count goes up by one, for example "3" to "4".
            presenter.getComments(circular.id.toString())
            requireView().findViewById<CustomFontEditText>(R.id.comentario).setText("")
            circular.totalComments = (circular.totalComments.toInt() + 1).toString()
            requireView().findViewById<CustomFontTextView>(R.id.comentarios).text = circular.totalComments
        }
    }

    override fun onNextPage(nextPage: String?) {
        // "Ver más" is shown only when a next page exists. For a value like "2", pag becomes 2,
        // and a non-numeric value makes toInt throw.
        requireView().findViewById<CustomFontTextView>(R.id.verMas).visibility = if (nextPage.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (nextPage.isNullOrEmpty().not()) pag = nextPage!!.toInt()
    }

    private fun initializeDagger() {
        // Fills the @Inject presenter field from the application-wide component.
        HiComexApplication.getApplicationComponent().inject(this)
    }

    override fun getLayoutResID(): Int {
        // Layout that BaseFragment inflates for this screen.
        return R.layout.fragment_circulares_detalle
    }

}
