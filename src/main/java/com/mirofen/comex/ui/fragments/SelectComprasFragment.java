/*
 * Menu screen with two choices, each asking the hosting HomeActivity2 to switch to a numbered
 * screen: 7 for automoviles, 10 for beneficios. The back button is shown once the fragment is
 * prepared.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;

import butterknife.OnClick;

import com.mirofen.comex.R;
import com.mirofen.comex.ui.HomeActivity2;
import com.mirofen.comex.ui.base.BaseFragment;

public class SelectComprasFragment extends BaseFragment {

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_select_compras;
    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        showButtonBack();
    }

    /**
     * The cast assumes the host is a HomeActivity2; any other host throws ClassCastException on
     * click.
     */
    @OnClick(R.id.automoviles)
    public void onClickAutomovieles() {
        ((HomeActivity2)getActivity()).changeFragment(7);
    }

    @OnClick(R.id.beneficios)
    public void onClickBeneficios() {
        ((HomeActivity2)getActivity()).changeFragment(10);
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
