/*
 * Shows a thank-you screen after a purchase request: it displays the folio passed to setFolio and
 * closes through the activity's back action.
 */
package com.mirofen.comex.ui.fragments;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirofen.comex.R;
import com.mirofen.comex.ui.base.BaseFragment;

public class GraciasSolicitudCompraFragment extends BaseFragment {
    @BindView(R.id.folio)
    TextView folio;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_gracias_solicitud_compra;
    }

    /**
     * Valid only while the view is bound; before binding or after unbind the field is null.
     */
    public void setFolio(String folio){
        this.folio.setText(folio);
    }

    @OnClick(R.id.btn_cerrar)
    public void onClickCerrar() {
        getActivity().onBackPressed();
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
