/*
 * Builds a links screen from social-network buttons and other entries. Each entry either opens a
 * URL in an external app through ACTION_VIEW or swaps the activity's fragmentContainer to another
 * fragment on the back stack, and most entries log an analytics screen event first. When the
 * fragment is prepared, it hides the dealer section for guest users. It also restores which
 * ViewFlipper page to show from the persisted "showSecond" flag. The flipper click and several
 * navigation clicks set that flag to true.
 */
package com.mirofen.comex.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirofen.comex.ConstantsFirebaseAnalytics;
import com.mirofen.comex.FirebaseAnalyticsComex;
import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.ui.base.BaseFragment;

public class EnlacesFragment extends BaseFragment {
    @BindView(R.id.content_enlaces_invitado)
    LinearLayout contentEnalesInvitado;

    /**
     * Dealer-only links; onPrepareFragment sets this section visible or gone on each preparation,
     * depending on the stored employee type.
     */
    @BindView(R.id.content_enlaces_concesionario)
    LinearLayout contentEnalesConcesionario;

    /**
     * Created in onPrepareFragment; the click handlers that write "showSecond" depend on it, so
     * they only work after preparation has run.
     */
    private PreferencesHelper helper;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_enlaces;
    }

    /**
     * Declared by BaseFragment; the bodies are empty, so loading and error notifications sent to
     * this screen have no visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        hideButtonBack();
        // Logged on every preparation, so recreating the view, for example on return from the back
        // stack, logs the screen again.
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.ENLACES);
        final LoginResponse loginResponse = new LoginResponse();
        loginResponse.getLoginResults();
        helper = new PreferencesHelper(getContext());
        // The match is exact and case-sensitive, and a missing key reads as "", so only the value
        // "Invitado" hides the dealer section; "invitado" or an unset type leaves it visible.
        if (helper.getString("tipo_empleado", "").equals("Invitado")) {
            contentEnalesConcesionario.setVisibility(View.GONE);
        } else {
            contentEnalesConcesionario.setVisibility(View.VISIBLE);
        }
        // A stored true advances the flipper from its first child to the next, so the user comes
        // back to the second page. The null check skips this when the layout has no flipper, and
        // the else branch writes false explicitly.
        if (helper.getBoolean("showSecond", false)) {
            ViewFlipper view_flipper = view.findViewById(R.id.viewFlipper);
            if (view_flipper != null) {
                view_flipper.showNext();
                helper.setBoolean("showSecond", true);
            }
        } else {
            helper.setBoolean("showSecond", false);
        }
    }

    /**
     * Pops this fragment's activity back stack when it has entries, otherwise defers to the
     * activity. Example: after Agenda is opened the count is 1, so one pop returns here.
     */
    public void onBackPressed() {

        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().onBackPressed();
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @OnClick({R.id.facebook, R.id.twitter, R.id.instagram, R.id.youtube, R.id.linkedin})
    public void onClickRedesSociales(View view) {
        // The five social ids all arrive here and are told apart by the clicked view's id; the
        // default case does nothing.
        switch (view.getId()) {
            case R.id.facebook:
                showIntentActionView("https://www.facebook.com/pg/ExamplePaints/posts/");
                break;
            case R.id.twitter:
                showIntentActionView("https://twitter.com/ExamplePaints?lang=es");
                break;
            case R.id.instagram:
                showIntentActionView("https://www.instagram.com/examplepaints/");
                break;
            case R.id.youtube:
                showIntentActionView("https://www.youtube.com/user/ExamplePaintsGroup");
                break;
            case R.id.linkedin:
                showIntentActionView("https://mx.linkedin.com/company/examplepaints");
                break;
            default:
                break;
        }
    }

    /**
     * Uri.parse does not validate the string; startActivity throws ActivityNotFoundException if no
     * installed app handles ACTION_VIEW for the URI.
     */
    private void showIntentActionView(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @OnClick(R.id.aldea)
    public void onClickAldea(View view) {
        // Looks the flipper up in the activity's view tree rather than this fragment's view, then
        // persists true so the next onPrepareFragment shows the same page again.
        ViewFlipper view_flipper = getActivity().findViewById(R.id.viewFlipper);
        view_flipper.showNext();
        helper.setBoolean("showSecond", true);
    }

    @OnClick(R.id.agenda)
    public void onClickAgenda(View view) {
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.AGENDA);
        // replace plus addToBackStack(null) lets back, through onBackPressed above, pop the
        // transaction and restore this screen. Setting the flag afterwards makes the recreated
        // view open on the flipper's second page.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new AgendaFragment())
                .addToBackStack(null)
                .commit();
        helper.setBoolean("showSecond", true);
    }

    @OnClick(R.id.tips)
    public void onClickTips(View view) {
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.TIPS);
        getActivity().getSupportFragmentManager()
                .beginTransaction().replace(R.id.fragmentContainer, new TipsFragment())
                .addToBackStack(null)
                .commit();
        helper.setBoolean("showSecond", true);
    }

    @OnClick(R.id.text)
    public void onClickTalleres(View view) {
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.COMEX_LAB);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new TalleresFragment())
                .addToBackStack(null)
                .commit();
        helper.setBoolean("showSecond", true);
    }

    @OnClick(R.id.speakers_ponentes)
    public void onClickPonentes(View view) {
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.PONENTES);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new PonentesFragment())
                .addToBackStack(null)
                .commit();
        helper.setBoolean("showSecond", true);
    }

    @OnClick(R.id.excelencia_operativa)
    public void onClickExcelenciaOperativa(View view) {
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.CLUB_COMEX);
        // External links log the event and leave "showSecond" unchanged, so the page restored
        // later depends on whatever value was stored before.
        showIntentActionView("http://www.members.example/");
    }

    @OnClick(R.id.circulares)
    public void onClickCirculares(View view) {
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.CIRCULARES);
        // Unlike Agenda, Tips, Talleres and Ponentes, this entry does not set "showSecond", so on
        // return the flipper page follows the earlier stored value.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new CircularesFragment())
                .addToBackStack(null)
                .commit();

    }

    @OnClick(R.id.vocacion_de_tiendas)
    public void onClickVocacionTienda(View view) {
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.VOCACION_TIENDA);
        showIntentActionView("https://store-portal.example/Acceso/Portal?ReturnUrl=%2F");
    }

    @OnClick(R.id.revistas)
    public void onClickRevistas(View view) {
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.REVISTAS);
        // Like Circulares, this entry leaves the flag untouched before adding to the back stack.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new RevistasFragment())
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.universidad)
    public void onClickUniversidadComex(View view) {
        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.UNI_COMEX);
        showIntentActionView("https://learning.example/Saba/Web_wdk/NA3P1PRD0147/index/prelogin.rdf");
    }
}
