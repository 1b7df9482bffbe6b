/*
 * Shows a single post inside a DetailPostFragment. When the user leaves, it hands the post's
 * updated comments and reactions back to the calling activity as its result. The post arrives as
 * the string extra post, along with the flag is_noticia, and both are passed to the fragment while
 * the activity is being prepared. The toolbar navigation button and the back key both go through
 * onBackPressed, so the result is set on either way out.
 */
package com.mirofen.comex.ui.activity;

import android.content.Intent;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.ui.base.BaseActivity;
import com.mirofen.comex.ui.fragments.DetailPostFragment;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DetailPostActivity extends BaseActivity {

    @Inject
    Gson gson;
    private DetailPostFragment detailPostFragment;
    private String post;
    private boolean isNoticia;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_detail_post;
    }

    @Override
    protected void onPrepareActivity() {
        super.onPrepareActivity();
        // Injection runs before the fragment is created, which fills gson and the preferences
        // helper declared on the base class.
        HiComexApplication.getApplicationComponent().inject(this);
        // If there are no extras, post stays null and isNoticia stays false, and those values are
        // what the fragment receives.
        if (getIntent().getExtras() != null) {
            post = getIntent().getExtras().getString("post");
            isNoticia = getIntent().getExtras().getBoolean("is_noticia");
        }
        initView();
        initFragment();
    }


    private void initView() {
        getBaseToolbar().setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before the activity finishes, so this runs ahead of the default
        // back handling.
        myOnBackPressed();
        super.onBackPressed();
    }

    private void myOnBackPressed() {
        Intent intent = new Intent();
        // The values are read from the fragment's post at exit time, so edits made in the fragment
        // are included in the result.
        intent.putExtra("comments", detailPostFragment.post.getComments());
        intent.putExtra("reaction", detailPostFragment.post.getReaction());
        intent.putExtra("reactions", detailPostFragment.post.getReactions());
        intent.putExtra("numReactions", detailPostFragment.post.getNumReactions());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initFragment() {
        detailPostFragment = DetailPostFragment.newInstance(post,isNoticia);
        onReplaceTransaction(R.id.content_detail_posts, detailPostFragment);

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
