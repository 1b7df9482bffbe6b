package com.mirofen.comex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.mirofen.comex.R;
import com.mirofen.comex.data.DataConfiguration;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.activity.ProfileActivity;
import com.mirofen.comex.ui.adapters.FragmentPageAdapter;
import com.mirofen.comex.ui.base.BaseActivity;
import com.mirofen.comex.ui.fragments.BeneficiosFragment;
import com.mirofen.comex.ui.fragments.DetailBeneficiosFragment;
import com.mirofen.comex.ui.fragments.GraciasSolicitudCompraFragment;
import com.mirofen.comex.ui.fragments.NotificacionesFragment;
import com.mirofen.comex.ui.fragments.SelectComprasFragment;
import com.mirofen.comex.ui.fragments.SolicitudCompraAutoPaso2Fragment;
import com.mirofen.comex.ui.fragments.SolicitudCompraAutomovilFragment;
import com.mirofen.comex.ui.fragments.VacantesFragment;
import com.mirofen.comex.ui.views.CustomViewPager;
import com.mirofen.comex.utils.MenuNotificacion;
import com.mirofen.comex.utils.UtilsKt;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The club de compras: every screen is a page of vpFragments (swiping off), chosen by index through
 * changeFragment; it opens on the club de compras (SelectCompras). The bottom navigation's items
 * open the club de compras and Vacantes, the bell the notifications. Back returns to the pages
 * shown before.
 * Pages (the indexes its callers use): 4 Notificaciones, 5 club de compras (SelectCompras),
 * 6 Vacantes, 7 SolicitudCompraAutomovil, 9 Gracias (folio), 10 Beneficios, 11 DetailBeneficios.
 * 0 to 3 and 8 are no pages: the feed screens replace R.id.fragmentContainer, which only
 * HomeActivity has.
 */
public class HomeActivity2 extends BaseActivity {

    private static final int PAGE_NOTIFICACIONES = 4;
    private static final int PAGE_SELECT_COMPRAS = 5;
    private static final int PAGE_VACANTES = 6;
    private static final int PAGE_SOLICITUD_COMPRA_AUTOMOVIL = 7;
    private static final int PAGE_GRACIAS = 9;

    BottomNavigationViewEx bnve;
    CustomViewPager vpFragments;
    CircleImageView photoProfile;
    ConstraintLayout notifications;
    LinearLayout container;
    LinearLayout contentTitleClubCompras;
    ImageView logoToolbar;
    TextView title;
    ImageView iconTitulo;
    ImageView circleNotNumber;

    /** The page at each index, null where there is none. */
    private final List<Fragment> fragments = new ArrayList<>();
    /** The index of the page at each position of vpFragments. */
    private final List<Integer> pages = new ArrayList<>();
    private int current = -1;
    /** Pages to go back to. */
    private final List<Integer> history = new ArrayList<>();
    private PreferencesHelper preferences;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_club_compras;
    }

    @Override
    protected void onPrepareActivity() {
        super.onPrepareActivity();
        // This screen has no inject method in the component: its preferences are read directly.
        preferences = new PreferencesHelper(this);

        // The notifications page refreshes the shared notification menu, which HomeActivity
        // creates; this screen's own bell is notifications, its badge circleNotNumber.
        if (DataConfiguration.menuNotificaciones == null) {
            DataConfiguration.menuNotificaciones = new MenuNotificacion(this);
        }

        fragments.addAll(Arrays.asList(null, null, null, null,
                new NotificacionesFragment(),
                new SelectComprasFragment(),
                new VacantesFragment(),
                new SolicitudCompraAutomovilFragment(),
                null,
                new GraciasSolicitudCompraFragment(),
                new BeneficiosFragment(),
                new DetailBeneficiosFragment()));

        FragmentPageAdapter adapter = new FragmentPageAdapter(this, getSupportFragmentManager());
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) != null) {
                adapter.addFragment(fragments.get(i), String.valueOf(i));
                pages.add(i);
            }
        }
        vpFragments.setPagingEnabled(false);
        vpFragments.setAdapter(adapter);
        // NotificacionesFragment shows the bar when its page is created, also as a neighbour of the
        // page shown: after each layout only the notifications page keeps it.
        vpFragments.getViewTreeObserver().addOnGlobalLayoutListener(() -> findViewById(R.id.barraNotificaciones)
                .setVisibility(current == PAGE_NOTIFICACIONES ? View.VISIBLE : View.GONE));
        showPage(PAGE_SELECT_COMPRAS);

        UtilsKt.disableShiftMode(bnve);
        bnve.setOnNavigationItemSelectedListener(item -> {
            changeFragment(item.getItemId() == R.id.navigation_vacantes ? PAGE_VACANTES : PAGE_SELECT_COMPRAS);
            return true;
        });

        String photoUser = preferences.getString(PreferencesHelper.URL_PHOTO_USER, "");
        if (!photoUser.isEmpty()) {
            Picasso.get().invalidate(photoUser);
            Picasso.get()
                    .load(photoUser)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_user_avatar)
                    .error(R.drawable.ic_user_avatar)
                    .into(photoProfile);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int notificaciones = preferences.getInt("notificaciones", 0);
        circleNotNumber.setVisibility(notificaciones > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the page at index; the page shown before is kept for Back.
     */
    public void changeFragment(int index) {
        if (current == index) {
            return;
        }
        history.add(current);
        showPage(index);
    }

    /**
     * The club de compras pages (5 to 11) show its title instead of the logo.
     */
    private void showPage(int index) {
        current = index;
        vpFragments.setCurrentItem(pages.indexOf(index), false);
        findViewById(R.id.barraNotificaciones).setVisibility(index == PAGE_NOTIFICACIONES ? View.VISIBLE : View.GONE);
        boolean clubCompras = index >= PAGE_SELECT_COMPRAS;
        contentTitleClubCompras.setVisibility(clubCompras ? View.VISIBLE : View.GONE);
        logoToolbar.setVisibility(clubCompras ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the page at index and hands it the text: the folio for the thanks page (9).
     */
    public void changeFragment(int index, String text) {
        changeFragment(index);
        if (index == PAGE_GRACIAS) {
            ((GraciasSolicitudCompraFragment) fragments.get(PAGE_GRACIAS)).setFolio(text);
        }
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Clears both steps of the car purchase request (page 7).
     */
    public void ResetCompraAutomoviles() {
        ((SolicitudCompraAutomovilFragment) fragments.get(PAGE_SOLICITUD_COMPRA_AUTOMOVIL)).Reset();
    }

    void onClickProfile(View view) {
        startActivity(new Intent(this, ProfileActivity.class));
    }

    void onClickNotificaciones() {
        changeFragment(PAGE_NOTIFICACIONES);
    }

    /**
     * On the second step of the car purchase request Back returns to its first step.
     */
    @Override
    public void onBackPressed() {
        SolicitudCompraAutomovilFragment solicitud = (SolicitudCompraAutomovilFragment) fragments.get(PAGE_SOLICITUD_COMPRA_AUTOMOVIL);
        if (current == PAGE_SOLICITUD_COMPRA_AUTOMOVIL && solicitud.getFragment() instanceof SolicitudCompraAutoPaso2Fragment) {
            solicitud.onNextFragment(0);
            return;
        }
        if (history.isEmpty()) {
            super.onBackPressed();
            return;
        }
        showPage(history.remove(history.size() - 1));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }
}
