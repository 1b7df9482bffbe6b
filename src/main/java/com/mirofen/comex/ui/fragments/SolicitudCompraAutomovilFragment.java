/*
 * Runs a two-step automobile purchase request inside a pager that the user cannot swipe, with a
 * dot indicator under it. onPrepareFragment builds the pager once the layout is bound, and it
 * registers this fragment as the listener of both step fragments. The steps then call back here to
 * move to a page (onNextFragment), to hand a user data request on to the second step
 * (onSendRequestUserData), or to leave the flow (onCancelar). currentPosition records the last
 * page requested, so getFragment can return that step's fragment.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.SaveUserDataRequest;
import com.mirofen.comex.ui.adapters.FragmentPageAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.views.CustomViewPager;
import com.google.android.material.snackbar.Snackbar;

import me.relex.circleindicator.CircleIndicator;

public class SolicitudCompraAutomovilFragment extends BaseFragment implements SolicitudCompraAutoPaso1Fragment.onListener,SolicitudCompraAutoPaso2Fragment.onListener {

    @BindView(R.id.viewpager_solitud_compra)
    CustomViewPager viewPagerSolicitudCompra;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    private SolicitudCompraAutoPaso1Fragment solicitudCompraAutoPaso1Fragment;
    private SolicitudCompraAutoPaso2Fragment solicitudCompraAutoPaso2Fragment;
    private FragmentPageAdapter adapter;
    /**
     * Last page index passed to onNextFragment. It starts at 0, the first step.
     */
    private int currentPosition = 0;

    /**
     * Both step fields are created in initViewPager, so this call needs onPrepareFragment to have
     * run first.
     */
    public void Reset(){
        solicitudCompraAutoPaso1Fragment.Reset();
        solicitudCompraAutoPaso2Fragment.Reset();
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_solicitud_compra_automovil;
    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        initViewPager();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {
        Snackbar.make(getView(),message,Snackbar.LENGTH_LONG).show();
    }

    private void initViewPager() {
        // With swiping off, the page changes only through onNextFragment, so a step decides when
        // the user may move on.
        viewPagerSolicitudCompra.setPagingEnabled(false);
        // A limit of 1 keeps the page next to the current one alive. With two pages, both step
        // fragments and their entered data are kept.
        viewPagerSolicitudCompra.setOffscreenPageLimit(1);
        adapter = new FragmentPageAdapter(getActivity(), getChildFragmentManager());
        // Instances that already exist are reused, so each step keeps its state and its Reset
        // target when the view is built again.
        if (solicitudCompraAutoPaso1Fragment == null)
            solicitudCompraAutoPaso1Fragment = new SolicitudCompraAutoPaso1Fragment();

        if (solicitudCompraAutoPaso2Fragment == null)
            solicitudCompraAutoPaso2Fragment = new SolicitudCompraAutoPaso2Fragment();

        solicitudCompraAutoPaso1Fragment.setListener(this);
        solicitudCompraAutoPaso2Fragment.setListener(this);
        adapter.addFragment(solicitudCompraAutoPaso1Fragment, "1");
        adapter.addFragment(solicitudCompraAutoPaso2Fragment, "2");
        viewPagerSolicitudCompra.setAdapter(adapter);
        indicator.setViewPager(viewPagerSolicitudCompra);
        viewPagerSolicitudCompra.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNextFragment(int currentPosition) {
        viewPagerSolicitudCompra.setCurrentItem(currentPosition);
        this.currentPosition = currentPosition;
    }

    @Override
    public void onSendRequestUserData(SaveUserDataRequest request) {
        // The second step receives the request object itself, which it can complete or send later.
        solicitudCompraAutoPaso2Fragment.setRequest(request);
    }

    public Fragment getFragment(){
        // Returns the page at currentPosition, so it is correct only while page changes go through
        // onNextFragment.
        return adapter.getItem(currentPosition);
    }

    @Override
    public void onCancelar() {
        // Cancelling leaves the flow through the activity's normal back handling.
        getActivity().onBackPressed();
    }
}
