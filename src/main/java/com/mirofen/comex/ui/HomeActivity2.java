package com.mirofen.comex.ui;

import android.content.Intent;
import android.view.Menu;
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
import com.mirofen.comex.ui.fragments.BuscarFragment;
import com.mirofen.comex.ui.fragments.ComunidadFragment;
import com.mirofen.comex.ui.fragments.DetailBeneficiosFragment;
import com.mirofen.comex.ui.fragments.EnlacesFragment;
import com.mirofen.comex.ui.fragments.GraciasSolicitudCompraFragment;
import com.mirofen.comex.ui.fragments.NoticiasFragment;
import com.mirofen.comex.ui.fragments.NotificacionesFragment;
import com.mirofen.comex.ui.fragments.RevistasFragment;
import com.mirofen.comex.ui.fragments.SelectComprasFragment;
import com.mirofen.comex.ui.fragments.SolicitudCompraAutomovilFragment;
import com.mirofen.comex.ui.fragments.VacantesFragment;
import com.mirofen.comex.ui.views.CustomViewPager;
import com.mirofen.comex.utils.MenuNotificacion;
import com.mirofen.comex.utils.UtilsKt;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The paged home: every screen is a page of vpFragments (swiping off), chosen by index through
 * changeFragment. The bottom navigation's items open pages 0 to 3, in menu order. Back returns to
 * the pages shown before.
 * Pages: 0 Noticias, 1 Comunidad, 2 Buscar, 3 Enlaces, 4 Notificaciones, 5 club de compras
 * (SelectCompras), 6 Vacantes, 7 SolicitudCompraAutomovil, 8 Revistas, 9 Gracias (folio),
 * 10 Beneficios, 11 DetailBeneficios.
 * The extras "type" "1" and "post_id" (a notification about a post) open the news filtered to that
 * post.
 */
public class HomeActivity2 extends BaseActivity {

    private static final int PAGE_NOTICIAS = 0;
    private static final int PAGE_NOTIFICACIONES = 4;
    private static final int PAGE_REVISTAS = 8;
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

    private final List<Fragment> fragments = new ArrayList<>();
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

        // The feed pages refresh the shared notification menu, which HomeActivity creates; this
        // screen's own bell is notifications, its badge circleNotNumber.
        if (DataConfiguration.menuNotificaciones == null) {
            DataConfiguration.menuNotificaciones = new MenuNotificacion(this);
        }

        NoticiasFragment noticiasFragment = new NoticiasFragment();
        if ("1".equals(getIntent().getStringExtra("type")) && getIntent().getStringExtra("post_id") != null) {
            noticiasFragment.setFilter(getIntent().getStringExtra("post_id"));
        }
        fragments.add(noticiasFragment);
        fragments.add(new ComunidadFragment());
        fragments.add(new BuscarFragment());
        fragments.add(new EnlacesFragment());
        fragments.add(new NotificacionesFragment());
        fragments.add(new SelectComprasFragment());
        fragments.add(new VacantesFragment());
        fragments.add(new SolicitudCompraAutomovilFragment());
        fragments.add(new RevistasFragment());
        fragments.add(new GraciasSolicitudCompraFragment());
        fragments.add(new BeneficiosFragment());
        fragments.add(new DetailBeneficiosFragment());

        FragmentPageAdapter adapter = new FragmentPageAdapter(this, getSupportFragmentManager());
        for (int i = 0; i < fragments.size(); i++) {
            adapter.addFragment(fragments.get(i), String.valueOf(i));
        }
        vpFragments.setPagingEnabled(false);
        vpFragments.setAdapter(adapter);
        showPage(PAGE_NOTICIAS);

        UtilsKt.disableShiftMode(bnve);
        bnve.setOnNavigationItemSelectedListener(item -> {
            Menu menu = bnve.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i) == item) {
                    changeFragment(i);
                }
            }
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
        int current = vpFragments.getCurrentItem();
        if (current == index) {
            return;
        }
        history.add(current);
        showPage(index);
    }

    /**
     * The club de compras pages (5 to 7 and 9 to 11) show its title instead of the logo.
     */
    private void showPage(int index) {
        vpFragments.setCurrentItem(index, false);
        // NotificacionesFragment shows this bar when its page is created, also as a neighbour.
        findViewById(R.id.barraNotificaciones).setVisibility(index == PAGE_NOTIFICACIONES ? View.VISIBLE : View.GONE);
        boolean clubCompras = index >= 5 && index != PAGE_REVISTAS;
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

    @Override
    public void onBackPressed() {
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
