/*
 * Shows revista items in a two-column grid, with a loading panel swapped in while the presenter
 * works. Preparation injects the presenter, binds this view, initializes the presenter and then
 * creates the adapter over the fragment's own list. onSendRevistas refills that list in place and
 * notifies the adapter.
 */
package com.mirofen.comex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.data.models.RevistasResponse;
import com.mirofen.comex.ui.adapters.RevistasAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.presenter.RevistasPresenter;
import com.conexionmovilapp.comex.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RevistasFragment extends BaseFragment implements RevistasPresenter.View {

    @BindView(com.mirofen.comex.R.id.revistas)
    RecyclerView revistas;

    @BindView(R.id.loading)
    LinearLayout loading;

    @Inject
    RevistasPresenter presenter;

    private RevistasAdapter adapter;
    /**
     * Shared with the adapter created in setDataAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<RevistasResponse.RevistasItem> revistasItems = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return com.mirofen.comex.R.layout.fragment_revistas;
    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);

        hideButtonBack();
        onPrepareFragment();
    }

    @Override
    public void showLoading() {
        // The loading panel and the grid are shown alternately; hideLoading reverses both.
        loading.setVisibility(View.VISIBLE);
        revistas.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        revistas.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSendRevistas(List<RevistasResponse.RevistasItem> revistas) {
        // Each delivery replaces the previous items rather than adding to them.
        revistasItems.clear();
        revistasItems.addAll(revistas);
        adapter.notifyDataSetChanged();
    }

    protected void onPrepareFragment() {
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();

        // onSendRevistas notifies adapter, which exists only from this point on.
        setDataAdapter();
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    private void setDataAdapter() {
        adapter = new RevistasAdapter(getContext(), revistasItems);
        // Two items per grid row.
        revistas.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        revistas.setAdapter(adapter);
    }
}
