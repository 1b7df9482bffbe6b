package com.mirofen.comex.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.presenter.Presenter;

import javax.inject.Inject;

/**
 * Base for fragments. onCreateView inflates getLayoutResID(), binds the views and then runs
 * onPrepareFragment with the new view (before the fragment's getView() is set). The bindings are
 * cleared in onDestroyView.
 */
public abstract class BaseFragment extends Fragment implements Presenter.View {

    @Inject PreferencesHelper preferencesHelper;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        onPrepareFragment(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int getLayoutResID();

    protected void onPrepareFragment(View view) { }

    public PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    /**
     * Hides the back arrow of the host activity's action bar.
     */
    protected void hideButtonBack() {
        setButtonBackVisible(false);
    }

    /**
     * Shows the back arrow of the host activity's action bar; the host handles android.R.id.home.
     */
    protected void showButtonBack() {
        setButtonBackVisible(true);
    }

    private void setButtonBackVisible(boolean visible) {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(visible);
            }
        }
    }
}
