/*
 * Base for the app's activities. onCreate sets the layout a subclass names, binds its annotated
 * views, and installs the toolbar if the layout has one. It then calls the presenter and activity
 * setup hooks in that order, so views and the action bar are ready when those hooks run.
 * Subclasses supply getLayoutResID and may override the empty hooks. An injected PreferencesHelper
 * is exposed through a getter.
 */
package com.mirofen.comex.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.presenter.Presenter;
import com.conexionmovilapp.comex.R;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements Presenter.View {

    @Inject PreferencesHelper preferencesHelper;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());

        // Binding must follow setContentView so the views exist to be found.
        bindViews();
        onPrepareSupportActionBar();
        onPreparePresenter();
        onPrepareActivity();
    }

    /**
     * Layouts with no view of id toolbar skip this step, and getBaseToolbar then returns null.
     */
    private void onPrepareSupportActionBar() {
        toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                // Subclasses configure the bar here, after it has been installed.
                onSetupSupportActionBar(actionBar);
            }
        }
    }

    protected abstract int getLayoutResID();

    protected void onSetupSupportActionBar(ActionBar actionBar) { }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    protected void onPrepareActivity() { }

    protected void onPreparePresenter() { }

    public Toolbar getBaseToolbar(){
        return toolbar;
    }

    public PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    /**
     * Replaces whatever fragment is in the container with the given one and commits without adding
     * to the back stack.
     */
    protected void onReplaceTransaction(int fragmentContainerView,
                                        Fragment fragment){
        getSupportFragmentManager()
                .beginTransaction()
                .replace(fragmentContainerView, fragment)
                .commit();
    }

}
