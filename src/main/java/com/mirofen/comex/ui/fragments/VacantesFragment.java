/*
 * Shows job vacancies in a one-column list loaded through VacantesPresenter. On prepare it injects
 * its dependencies from the application component, attaches itself as the presenter's view and
 * initialises it. It then binds an adapter to the fragment's own list and asks the presenter for
 * vacancies with argument 1. The presenter reports back through showLoading, hideLoading, onError
 * and onSendVacantes.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.VacantesResponse;
import com.mirofen.comex.ui.adapters.VacantesAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.presenter.VacantesPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VacantesFragment extends BaseFragment implements VacantesPresenter.View {

    @BindView(R.id.beneficios)
    RecyclerView beneficios;
    @BindView(R.id.content_loading)
    LinearLayout loading;

    @Inject
    VacantesPresenter presenter;
    private VacantesAdapter adapter;
    /**
     * The adapter holds this same list object, so the list must be changed in place and never
     * reassigned.
     */
    private List<VacantesResponse.Vacante> vacantesItem = new ArrayList<>();

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        // This runs the no-argument overload below, which fills presenter, before the null check
        // and the request.
        onPrepareFragment();
        if (presenter != null) {
            presenter.getVacantes(1);
        }
    }

    @Override
    protected int getLayoutResID() {
        // The layout is shared with the benefits screen, which is why the list view is bound under
        // the id beneficios.
        return R.layout.fragment_beneficios;
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        beneficios.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // The check lets this run without error when the views are not bound.
        if (loading != null) {
            loading.setVisibility(View.GONE);
            beneficios.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(String message) {
        // An error only ends the loading state. The message is not shown.
        hideLoading();
    }

    protected void onPrepareFragment() {
        // Injection has to come before setView, because presenter is null until the component
        // fills it.
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
        setDataAdapter();
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    private void setDataAdapter() {
        adapter = new VacantesAdapter(getContext(), vacantesItem);
        // A span count of 1 makes the grid a plain vertical list.
        beneficios.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        beneficios.setAdapter(adapter);
    }

    @Override
    public void onSendVacantes(List<VacantesResponse.Vacante> listVacantes) {
        // Clearing and then adding keeps the adapter's list reference. For example, 3 old items
        // followed by 5 received ones leave exactly 5.
        vacantesItem.clear();
        vacantesItem.addAll(listVacantes);
        adapter.notifyDataSetChanged();
    }
}
