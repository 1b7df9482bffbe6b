/*
 * Shows the benefits list as a two-column grid, in a fragment that acts as the view for
 * BeneficiosPresenter. On preparation it injects its dependencies, registers itself with the
 * presenter and builds the adapter over a shared list, then asks for page 1. Results come back
 * through onSendBeneficios, which refills that list and redraws. hideLoading swaps the loading
 * panel for the grid, and errors take that same path.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.BeneficiosResponse;
import com.mirofen.comex.ui.adapters.BeneficiosAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.presenter.BeneficiosPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BeneficiosFragment extends BaseFragment implements BeneficiosPresenter.View{
    @BindView(R.id.beneficios)
    RecyclerView beneficios;
    @BindView(R.id.content_loading)
    LinearLayout loading;

    private BeneficiosAdapter adapter;
    /**
     * Shared with the adapter. It is cleared and refilled in place rather than replaced, so the
     * adapter keeps drawing from the same list object.
     */
    private List<BeneficiosResponse.Beneficio> beneficiosItems = new ArrayList<>();

    @Inject
    BeneficiosPresenter presenter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_beneficios;
    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        // Injection and adapter setup run before the request below, because the presenter's answer
        // writes into the adapter and would fail on a null adapter.
        onPrepareFragment();
        if(presenter != null) presenter.getBeneficios(1);
    }

    @Override
    public void showLoading(){
    }

    @Override
    public void hideLoading(){
        // Only loading is checked. The grid is assumed to be bound whenever loading is bound.
        if(loading != null) {
            loading.setVisibility(View.GONE);
            beneficios.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(String text){
        // An error only ends the loading state. The text is not shown to the user.
        hideLoading();
    }

    protected void onPrepareFragment(){
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
        setDataAdapter();

    }

    private void initializeDagger(){
        HiComexApplication.getApplicationComponent().inject(this);
    }

    private void setDataAdapter(){
        adapter = new BeneficiosAdapter(getContext(), beneficiosItems);
        beneficios.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        beneficios.setAdapter(adapter);

    }

    @Override
    public void onSendBeneficios(List<BeneficiosResponse.Beneficio> mBeneficios){
        beneficiosItems.clear();
        beneficiosItems.addAll(mBeneficios);
        adapter.notifyDataSetChanged();
    }

}
