/*
 * Hosts the home screen: a bottom navigation bar swaps cached tab fragments in one container, a
 * bell view opens notifications, a profile popup offers the profile screen and logout, and a Play
 * Core immediate in-app update runs alongside. onCreate builds the AppUpdateManager, its info task
 * and the install listener before calling super.onCreate, so they exist before anything the base
 * class runs from there. onPrepareActivity then starts the update check, injects the presenter,
 * asks it for the unread count and builds the views in a fixed order. The presenter answers
 * through onSendUnreadNotifications, which stores the count in preferences and refreshes the
 * shared MenuNotificacion held in DataConfiguration. Logout reads the stored topic names,
 * unsubscribes from them, clears preferences and the local notification table, then opens
 * LoginActivity.
 */
package com.mirofen.comex.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.mirofen.comex.ConstantsFirebaseAnalytics
import com.mirofen.comex.FirebaseAnalyticsComex
import com.mirofen.comex.HiComexApplication
import com.mirofen.comex.R
import com.mirofen.comex.data.DataConfiguration
import com.mirofen.comex.data.models.GetUnreadNotificationsResponse
import com.mirofen.comex.data.models.NotificacionElemento
import com.mirofen.comex.ui.base.BaseActivity
import com.mirofen.comex.ui.fragments.BuscarFragment
import com.mirofen.comex.ui.fragments.ComunidadFragment
import com.mirofen.comex.ui.fragments.EnlacesFragment
import com.mirofen.comex.ui.fragments.NoticiasFragment
import com.mirofen.comex.ui.fragments.NotificacionesFragment
import com.mirofen.comex.ui.presenter.HomePresenter
import com.mirofen.comex.ui.presenter.HomeView
import com.mirofen.comex.utils.DialogCalificarTallerMessage
import com.mirofen.comex.utils.disableShiftMode
import com.mirofen.comex.utils.MenuNotificacion
import com.mirofen.comex.utils.NotificacionesBD
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.pushwoosh.Pushwoosh
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

/**
 * Acts as the HomeView the injected presenter reports back to, and as the activity that receives
 * the update flow's result through RC_APP_UPDATE.
 */
class HomeActivity : BaseActivity(), HomeView {

    /**
     * Tab shown when the container starts empty; defaultFragment looks it up in fragments.
     */
    private val ID_DEFAULT_FRAGMENT = R.id.navigation_noticias
    /**
     * Request code passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private val RC_APP_UPDATE = 11
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Created once in onCreate and consumed by inAppUpdate; onResume asks the manager for fresh
     * info instead of reusing it.
     */
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    /**
     * Set to IMMEDIATE in onPrepareActivity; handleAppUpdatedInfo and onResume read it with !!, so
     * they throw if it is still null.
     */
    private var inAppUpdateType: Int? = null

    /**
     * Profile menu; null until the first avatar tap, then kept so the next tap can tell whether it
     * is showing and close it.
     */
    var popup: PopupWindow? = null
    @Inject
    lateinit var presenter: HomePresenter
    /**
     * One instance per tab, created with the activity and reused on every switch, so a tab gets
     * back the same fragment object each time it is selected. The bell's NotificacionesFragment is
     * not in this map.
     */
    private val fragments: HashMap<Int, Fragment> = hashMapOf(
            R.id.navigation_noticias to NoticiasFragment(),
            R.id.navigation_comunidad to ComunidadFragment(),
            R.id.navigation_buscar to BuscarFragment(),
            R.id.navigation_enlaces to EnlacesFragment()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Create new instance of AppUpdateManager.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Task used to check for an update.
        appUpdateInfoTask = appUpdateManager!!.getAppUpdateInfo()
        // The listener is registered once here; onStop and onDestroy both unregister it, and
        // nothing registers it again for this instance.
        appUpdateManager!!.registerListener(installStateUpdatedListener)
        super.onCreate(savedInstanceState)
    }

    /**
     * DOWNLOADED offers the restart snackbar, INSTALLED unregisters this listener, and every other
     * status is only logged.
     */
    var installStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {

                appUpdateManager?.unregisterListener(this)
            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus())
            }
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_home2

    override fun onPrepareActivity() {
        // The type must be set before inAppUpdate, because its success callback reads it.
        inAppUpdateType = AppUpdateType.IMMEDIATE
        inAppUpdate()

        super.onPrepareActivity()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        val firebaseAnalytics = FirebaseAnalyticsComex.newInstance(this)
        firebaseAnalytics.screenEvent(ConstantsFirebaseAnalytics.Screens.HOME)

        // Injection has to come before the next line, which is the first use of presenter.
        initializeDagger()
        presenter.setView(this)
        // Without a stored "id_ppg" the request is made with an empty string.
        presenter.getUnreadNotifications(getPreferencesHelper().getString("id_ppg", ""))
        // A notification about a post ("type" "1", forwarded by the splash) opens the news
        // filtered to that post.
        if (intent.getStringExtra("type") == "1" && intent.getStringExtra("post_id") != null)
            (fragments[R.id.navigation_noticias] as NoticiasFragment).setFilter(intent.getStringExtra("post_id"))
        // initNotifications creates DataConfiguration.menuNotificaciones, so it must run before
        // the refresh call below dereferences it with !!.
        initView()
        initData()
        initButons()
        initGuideUser()
        initNotifications()
        showCalificar()
        DataConfiguration.menuNotificaciones!!.refreshNotifications()

    }

    private fun initNotifications() {
        // The bell view is stored globally so that onSendUnreadNotifications, and any other holder
        // of DataConfiguration, can refresh it later.
        DataConfiguration.menuNotificaciones = MenuNotificacion(this)
        findViewById<LinearLayout>(R.id.relativeMenu).addView(DataConfiguration.menuNotificaciones)
        var notCount = this.getPreferencesHelper().getInt("notificaciones", 0)
        // A negative stored count is written back as 0, so the badge never shows a number below
        // zero.
        if (notCount < 0) {
            this.getPreferencesHelper().setInt("notificaciones", 0)
            notCount = 0
        }
        DataConfiguration.menuNotificaciones!!.findViewById<TextView>(R.id.notNumber).text = notCount.toString()
        // The red circle shows only for a count above zero; the number text is set either way.
        DataConfiguration.menuNotificaciones!!.findViewById<ImageView>(R.id.circleNotNumber).visibility = if (notCount == 0) View.GONE else View.VISIBLE
        DataConfiguration.menuNotificaciones!!.findViewById<ImageView>(R.id.notBell).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // A new fragment each tap, swapped in without the bottom bar, so
                        // onBackPressed treats it specially and returns to the news tab.
                        val fragment: Fragment = NotificacionesFragment()
                        replaceFragment(R.id.fragmentContainer, fragment)
                    }
                })
    }

    private fun showCalificar(){
        // When mostrarCalificacion is true, the "id" extra must be present as a String: an empty
        // string leaves id at 0, otherwise it is parsed as an integer, e.g. "42" gives 42.
        if(this.intent.getBooleanExtra("mostrarCalificacion", false)){
            val elemento : NotificacionElemento = NotificacionElemento()
            elemento.setTipoNot(this.intent.getIntExtra("tipo", 0))
            elemento.setNombreLugar(this.intent.getStringExtra("lugar"))
            var id = 0
            if (this.intent!!.extras!!.get("id") != "") id = Integer.parseInt(this.intent!!.extras!!.get("id") as String)
            elemento.setId(id)
            val dlg = DialogCalificarTallerMessage(this, elemento, false)
            dlg.show()
        }

    }

    private fun initGuideUser() {
        val inflater = layoutInflater
        val myLayout = inflater.inflate(R.layout.content_home2, null)
        val closeButton = myLayout.findViewById<View>(R.id.btnNext)
        // The button only dismisses whatever profile popup is currently stored in popup.
        closeButton.setOnClickListener {

            popup?.dismiss()
        }
    }

    /**
     * Uses the system display density, where 160 dpi is one pixel per dp: 180 dp at 480 dpi gives
     * 180 × 3 = 540 px, and at 420 dpi 180 × 2.625 = 472.5, rounded to 473.
     */
    private fun convertDpToPixel(dp: Float): Float {
        val metrics = Resources.getSystem().displayMetrics
        val px = dp * (metrics.densityDpi / 160f)
        return Math.round(px).toFloat()
    }


    private fun initButons() {
        // Each tap toggles the menu: a showing popup is closed, otherwise a fresh PopupWindow with
        // a new view and fresh listeners is built and shown under the avatar.
        findViewById<CircleImageView>(R.id.profile).setOnClickListener {
            if (popup != null && popup!!.isShowing) {
                popup!!.dismiss()
            } else {
                popup = PopupWindow()
                val popupView = layoutInflater.inflate(R.layout.profilemenu, null)
                popup!!.contentView = popupView

                val dp = convertDpToPixel(180f)
                popup!!.width = dp.toInt()
                popup!!.height = WindowManager.LayoutParams.WRAP_CONTENT
                val location = IntArray(2)
                findViewById<CircleImageView>(R.id.profile).getLocationOnScreen(location)
                // A transparent background, together with isOutsideTouchable set at the end, lets
                // a touch outside the menu close it.
                popup!!.setBackgroundDrawable(ColorDrawable())
                popup!!.showAsDropDown(findViewById<CircleImageView>(R.id.profile))

                // The icon and its label both open ProfileActivity and close the menu first.
                popupView.findViewById<View>(R.id.perfil).setOnClickListener {
                    popup?.dismiss()
                    val intent = Intent(this, ProfileActivity::class.java)
                    startActivity(intent)
                }

                popupView.findViewById<View>(R.id.perfilText).setOnClickListener {
                    popup?.dismiss()
                    val intent = Intent(this, ProfileActivity::class.java)
                    startActivity(intent)
                }

                popupView.findViewById<View>(R.id.cerrar_sesion).setOnClickListener {
                    // The icon logs out as its text does, topics included.
                    popupView.findViewById<View>(R.id.cerrar_sesionText).performClick()
                }

                popupView.findViewById<View>(R.id.cerrar_sesionText).setOnClickListener {
                    // The region becomes a messaging topic name by replacing "á" with "a" and
                    // spaces with "_", e.g. "Panamá Este" becomes "Panama_Este".
                    if(getPreferencesHelper().getString("region",  "").length > 0) {
                        var topicNotRegion = getPreferencesHelper().getString("region",  "")
                        topicNotRegion = topicNotRegion.replace("á", "a", false)
                        topicNotRegion = topicNotRegion.replace(" ", "_", false)

                        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicNotRegion)
                                .addOnCompleteListener(OnCompleteListener<Void> { task ->
                                    var msg = "UnSubscribed"
                                    if (!task.isSuccessful) {
                                        msg = "not Unsubscribed"
                                    }
                                    Log.d("HomeActivity", msg)
                                })
                    }
                    // The employee-type topic is unsubscribed with its stored value unchanged;
                    // both this and the region are skipped when empty.
                    if(getPreferencesHelper().getString("tipo_empleado",  "").length > 0) {
                        //unsubscribe from topic
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(getPreferencesHelper().getString("tipo_empleado",  ""))
                                .addOnCompleteListener(OnCompleteListener<Void> { task ->
                                    var msg = "UnSubscribed"
                                    if (!task.isSuccessful) {
                                        msg = "not Unsubscribed"
                                    }
                                    Log.d("HomeActivity", msg)
                                })
                    }

                    //unsubscribe from topic
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("todos")
                            .addOnCompleteListener(OnCompleteListener<Void> { task ->
                                var msg = "UnSubscribed"
                                if (!task.isSuccessful) {
                                    msg = "not Unsubscribed"
                                }
                                Log.d("HomeActivity", msg)
                            })

                    //unsubscribe from topic
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("Convencion")
                            .addOnCompleteListener(OnCompleteListener<Void> { task ->
                                var msg = "UnSubscribed"
                                if (!task.isSuccessful) {
                                    msg = "not Unsubscribed"
                                }
                                Log.d("HomeActivity", msg)
                            })

                    // Runs only after the topic names above were read, since clearing preferences
                    // first would leave them empty. The unsubscribe results are only logged and
                    // logout does not wait for them.
                    this.getPreferencesHelper().clearInfoByLogout()
                    this.borrarNotificaciones()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    popup?.dismiss()
                    // Finishing removes the home screen, so back from LoginActivity does not
                    // return to it.
                    finish()
                }

                popup!!.isOutsideTouchable = true

            }
        }
    }


    fun borrarNotificaciones(){
        val notBD = NotificacionesBD(this)
        val db: SQLiteDatabase = notBD.readableDatabase
        // A null where clause deletes every row, and the stored counter is reset to match the now
        // empty table.
        db.delete("notificaciones", null, null)
        this.getPreferencesHelper().setInt("notificaciones", 0)
    }

    private fun initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this)
    }

    private fun initView() {
        initViewFragment()
        // The tab is selected before the listener is attached, so this selection does not trigger
        // a replace; initViewFragment has already filled the container.
        disableShiftMode(findViewById<BottomNavigationView>(R.id.navigationView))
        findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_noticias
        findViewById<BottomNavigationView>(R.id.navigationView).setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // An id missing from the map changes nothing, but true is still returned, so the
                // item is drawn as selected.
                val fragment = fragments[item.itemId]
                fragment?.let {
                    replaceFragment(R.id.fragmentContainer, it)
                }
                return true
            }
        })
    }

    private fun initViewFragment() {
        // The default tab is added only when the container is empty, so a fragment the manager
        // restored after recreation stays in place.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            val fragment = defaultFragment()
            if (fragment != null) supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .commit()
        }
    }

    private fun replaceFragment(container: Int, fragment: Fragment) {
        // No back stack entry is added, so system back never pops a tab; onBackPressed decides
        // what back does instead.
        supportFragmentManager.beginTransaction()
                .replace(container, fragment)
                .commit()

        // The Pushwoosh hardware id label is rewritten on every tab or bell switch.
        findViewById<TextView>(R.id.lblhwid).setText("Hwid: " + Pushwoosh.getInstance().hwid)

    }

    private fun defaultFragment(): Fragment? {
        return fragments[ID_DEFAULT_FRAGMENT]
    }

    private fun initData() {
        val data = getPreferencesHelper()
        // With no stored photo the layout's avatar stays: Picasso rejects an empty path.
        if (data?.getString("photo_user", "").isNullOrEmpty()) return
        // Removing the cached image and skipping the disk cache make Picasso download the photo
        // again, so a changed photo at the same URL shows up.
        Picasso.get().invalidate(data?.getString("photo_user",""))
        Picasso.get()
                .load(data?.getString("photo_user",""))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .into(findViewById<CircleImageView>(R.id.profile))
    }

    override fun onSendUnreadNotifications(response: GetUnreadNotificationsResponse?) {
        val totalNot = response?.getTotalNot()
        findViewById<TextView>(R.id.notNumber).text = totalNot.toString()
        // The server's count becomes the stored count the badge shows (hidden at 0).
        getPreferencesHelper().setInt("notificaciones", totalNot ?: 0)
        DataConfiguration.menuNotificaciones!!.refreshNotifications()
    }

    override fun onError(error: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * The super call is made only on the paths that fall through; the notifications view and the
     * Enlaces second page return without it.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment is NotificacionesFragment) {
            // Selecting the news tab runs the navigation listener, which swaps the news fragment
            // in place of the notifications view, and the activity stays open.
            findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_noticias
            return
        } else if (fragment is NoticiasFragment) {
            // For a tab fragment the matching item is reselected, which replaces the container
            // with the same instance, and then super.onBackPressed, with no back stack entries,
            // closes the activity.
            findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_noticias
        } else if (fragment is ComunidadFragment) {
            findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_comunidad
        } else if (fragment is BuscarFragment) {
            findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_buscar
        } else if(fragment is EnlacesFragment) {
            // The "showSecond" flag marks that the Enlaces flipper shows its second page; back
            // flips to the previous page, clears the flag and keeps the activity open.
            if (getPreferencesHelper().getBoolean("showSecond", false)) {
                // hide second view in enlaces
                findViewById<ViewFlipper>(R.id.viewFlipper).showPrevious()
                getPreferencesHelper().setBoolean("showSecond", false)
                return
            } else {
                getPreferencesHelper().setBoolean("showSecond", false)
                findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_enlaces
            }
        }


        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when(item?.itemId) {
            // The toolbar's up button takes the same path as the back key.
            android.R.id.home -> {
                //Call the back button event
                onBackPressed()
                true
            }
            else -> false
        }
    }


    //In App updates

    // Displays the snackbar notification and call to action.
    private fun popupSnackbarForCompleteUpdate() {
        try {
            // LENGTH_INDEFINITE keeps the message up until its action is used or it is dismissed;
            // "Instalar" calls completeUpdate to install the downloaded update and restart the
            // app.
            val snackbar = Snackbar.make(
                    findViewById<View>(R.id.fragmentContainer),
                    "Una actualización ha sido descargada.\nReinicia para actualizar",
                    Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction("Instalar") {
                if (appUpdateManager != null) {
                    appUpdateManager!!.completeUpdate()
                }
            }
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    private fun inAppUpdate() {
        try {
            // Only success is handled, so a failed info request leaves the app running without any
            // update prompt.
            appUpdateInfoTask!!.addOnSuccessListener {
                handleAppUpdatedInfo(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        try {
            // Checks that the update is not stalled during 'onResume()'.
            if(appUpdateManager != null) {
                val appUpdateInfo = appUpdateManager!!.getAppUpdateInfo()
                appUpdateInfo.addOnSuccessListener {
                    // An immediate update already in progress is shown again on each return to the
                    // screen, so leaving the app does not end the flow.
                    if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                        try {
                            appUpdateManager?.startUpdateFlowForResult(
                                    it,
                                    inAppUpdateType!!,
                                    this,
                                    RC_APP_UPDATE
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                }
            }
            if(appUpdateManager != null) {
                // A second, separate query shows the install snackbar for a download that finished
                // while the screen was away, which covers the time the listener is unregistered
                // after onStop.
                val appUpdateInfo = appUpdateManager!!.getAppUpdateInfo()
                appUpdateInfo.addOnSuccessListener {
                    if (it.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onResume()
    }

    override fun onDestroy() {
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
    }


    /**
     * Only checks need app update and accepted type of update then start flow
     */
    private fun handleAppUpdatedInfo(appUpdateInfo: AppUpdateInfo) {
        // Starts the flow only when an update is available and the play service allows
        // inAppUpdateType; it then always asks for IMMEDIATE, the type onPrepareActivity sets.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(inAppUpdateType!!)
        ) {
            try {
                appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        RC_APP_UPDATE
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update request is handled; the toast reports the result, and a result code
        // outside these three shows nothing.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(
                        this,
                        "La descarga de la aplicación ha comenzado.",
                        Toast.LENGTH_LONG
                ).show()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(
                        this,
                        "La descarga de la aplicación ha sido cancelada.",
                        Toast.LENGTH_LONG
                ).show()
            } else if (resultCode == RESULT_IN_APP_UPDATE_FAILED) {
                Toast.makeText(
                        this,
                        "La descarga de la aplicación ha fallado.",
                        Toast.LENGTH_LONG
                ).show()
            }
        }
    }

}
