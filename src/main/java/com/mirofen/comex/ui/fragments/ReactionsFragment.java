/*
 * Shows the reactions to one post as a list under four tabs whose headers carry counts, with a
 * loading panel while data arrives. Preparation injects the presenter and binds it to this view,
 * reads the post id from the arguments, attaches the adapter to the fragment's list, requests page
 * 1 and then adds the four tabs. The presenter answers through the View callbacks: one refills the
 * list, and four others each fill one tab header. Choosing a tab asks the presenter to filter by
 * that tab's index.
 */
package com.mirofen.comex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.ui.adapters.ReactionsAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.models.Reaction;
import com.mirofen.comex.ui.presenter.ReactionsPresenter;
import com.conexionmovilapp.comex.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReactionsFragment extends BaseFragment implements ReactionsPresenter.View {

    /**
     * Bundle key under which newInstance stores the post id and initArguments reads it back.
     */
    private static final String ARG_ID_POST = "idPost";
    @BindView(R.id.reactions)
    RecyclerView reactions;

    @BindView(com.mirofen.comex.R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.loading)
    LinearLayout loading;

    @Inject
    ReactionsPresenter presenter;

    private ReactionsAdapter adapter;
    /**
     * Handed to the adapter in initData; onSendReactions refills this same instance instead of
     * replacing it.
     */
    private List<Reaction> reactionList = new ArrayList<>();

    private int idPost;
    /**
     * Page number sent with the reactions request; it starts at 1 and nothing here changes it.
     */
    private int pag = 1;

    public ReactionsFragment() {
    }

    /**
     * The post id travels in the arguments bundle, so initArguments can read it back during
     * preparation.
     */
    public static ReactionsFragment newInstance(int idPost) {
        ReactionsFragment fragment = new ReactionsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID_POST, idPost);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutResID() {
        return com.mirofen.comex.R.layout.fragment_reactions;
    }


    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);

        hideButtonBack();
        // Injects the presenter, which is null until then, so this must run before getReactions
        // and before the tab listener can fire.
        onPrepareFragment();
        initArguments();
        initData();

        // Uses idPost from the arguments; with none set it stays 0.
        getReactions(idPost);

        // Four tabs, positions 0 to 3, start with empty text; initViewTab later gives each a
        // custom header: 0 the total, 1 likes, 2 the Asombra total, 3 the Entristece total.
        tabs.addTab(tabs.newTab().setText(""));
        tabs.addTab(tabs.newTab().setText(""));
        tabs.addTab(tabs.newTab().setText(""));
        tabs.addTab(tabs.newTab().setText(""));

        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is passed straight through as the filter index, so selecting
                // tab 2 calls filterReactions(2).
                switch (tab.getPosition()) {
                    case 0:
                        presenter.filterReactions(0);
                        break;
                    case 1:
                        presenter.filterReactions(1);
                        break;
                    case 2:
                        presenter.filterReactions(2);
                        break;
                    case 3:
                        presenter.filterReactions(3);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initArguments() {
        // Without arguments idPost keeps its current value, 0 on a fresh instance.
        if (getArguments() != null) {
            idPost = getArguments().getInt(ARG_ID_POST);
        }
    }

    private void getReactions(int idPost) {
        this.idPost = idPost;
        if (presenter != null) {
            presenter.getReactions(pag, idPost);
        }
    }

    @Override
    public void showLoading() {
        // While loading, the list and the tabs are hidden together; hideLoading reverses all
        // three.
        loading.setVisibility(View.VISIBLE);
        reactions.setVisibility(View.GONE);
        tabs.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        reactions.setVisibility(View.VISIBLE);
        tabs.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message) {
        // Needs the fragment's view to exist, because Snackbar searches up from that view for a
        // parent to attach to.
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onSendReactions(List<Reaction> reactions) {
        // Replaces rather than appends: each delivery clears the earlier contents before the
        // adapter is notified.
        reactionList.clear();
        reactionList.addAll(reactions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSendTotalAsombra(int total) {
        initViewTab(String.valueOf(total), com.mirofen.comex.R.drawable.ic_astonishes_small, 2);
    }

    @Override
    public void onSendTotalEntristece(int total) {
        initViewTab(String.valueOf(total), com.mirofen.comex.R.drawable.ic_unlike_small, 3);
    }

    @Override
    public void onSendLikes(int total) {
        initViewTab(String.valueOf(total), com.mirofen.comex.R.drawable.ic_like_small, 1);
    }

    @Override
    public void onSendTotalReactions(int total) {
        // Tab 0 gets the reactions_reacciones text filled with the total, and icon 0, which leaves
        // it without a drawable.
        initViewTab(String.format(getString(com.mirofen.comex.R.string.reactions_reacciones), String.valueOf(total)), 0, 0);
    }

    protected void onPrepareFragment() {
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    private void initData() {
        adapter = new ReactionsAdapter(getContext(), reactionList);
        reactions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        reactions.setAdapter(adapter);
    }

    /**
     * Inflates custom_tab with no parent, sets the text and a left-hand icon, and installs it as
     * the header of the tab at position. The tab must already exist there, so this depends on the
     * four tabs added in onPrepareFragment. An icon of 0 means no drawable.
     */
    private void initViewTab(String total, int icon, int position) {
        // the custom tab layout's root is the TextView itself
        TextView txtTotalViews = (TextView) LayoutInflater.from(getContext())
                .inflate(com.mirofen.comex.R.layout.custom_tab, null);
        txtTotalViews.setText(total);
        txtTotalViews.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        tabs.getTabAt(position).setCustomView(txtTotalViews);
    }
}
