/*
 * Runs a post search screen. The fragment is the view for SearchPresenter and the listener for
 * PostsAdapter rows. The keyboard's search action starts a query at page 1. The presenter returns
 * each page through onSendMyPost together with the next page number as text, and the adapter calls
 * onGetNextPage to load more. Tapping a post opens a detail screen for a result, and the counts it
 * returns are written back into the tapped post. Rows that scroll off stop any video they were
 * playing.
 */
package com.mirofen.comex.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mirofen.comex.ConstantsFirebaseAnalytics;
import com.mirofen.comex.FirebaseAnalyticsComex;
import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.ui.activity.DetailPostActivity;
import com.mirofen.comex.ui.adapters.PostsAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.presenter.SearchPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tcking.github.com.giraffeplayer2.VideoView;

public class BuscarFragment extends BaseFragment implements TextWatcher, SearchPresenter.View, PostsAdapter.NoticiasListener {
    /**
     * Number of the page last requested. A new search or a clear resets it to 1.
     */
    private int pag = 1;
    private List<MyPostResponse.Post> postList = new ArrayList<>();
    private PostsAdapter adapter;
    /**
     * Next page as reported by the presenter, as text. Empty means there is no further page. It
     * stays null until the first result arrives.
     */
    String nextPag;
    /**
     * The post last opened in the detail screen, kept so onActivityResult can update that same
     * object.
     */
    private MyPostResponse.Post detailPost;

    @BindView(R.id.input_search)
    EditText inputSearch;
    @BindView(R.id.content_loading)
    LinearLayout contentLoading;
    @BindView(R.id.posts)
    RecyclerView posts;

    @Inject
    SearchPresenter presenter;

    @Inject
    Gson gson;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_buscar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes teardown on to the adapter that initData created.
        adapter.onDestroy();
    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        hideButtonBack();
        // Order matters here. Injection and the text listener come first, then initData builds the
        // adapter, and only after that is the search listener attached that uses both.
        onPrepareFragment();
        initData();

        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.BUSCAR);

        inputSearch.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){  //search key on the keyboard

                // An empty query clears the results. One or two characters only close the
                // keyboard. Three or more fetch page 1. A new search and the clear start again at
                // page 1.
                if (inputSearch.getText().toString().length() > 0){
                    if (inputSearch.getText().toString().length() >= 3){
                        pag = 1;
                        presenter.getSearchListPost(inputSearch.getText().toString(), 1);
                        // The list is emptied at once so old results vanish while the new page
                        // loads. onSendMyPost then fills it.
                        postList.clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    pag = 1;
                    postList.clear();
                    adapter.notifyDataSetChanged();
                }
                // Runs for every search action, whatever the query length.
                ComunidadFragment.hideKeyboard(getActivity());
                return true;
            }
            return false;
        });

        getPreferencesHelper().setBoolean("showSecond", false);
    }

    @Override
    public void showLoading(){
        posts.setVisibility(View.GONE);
        contentLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(){
        posts.setVisibility(View.VISIBLE);
        contentLoading.setVisibility(View.GONE);
    }

    @Override
    public void onError(String text){}

    protected void onPrepareFragment(){
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
        // All three watcher callbacks are empty, so typing alone never starts a search.
        inputSearch.addTextChangedListener(this);
    }

    private void initializeDagger(){
        HiComexApplication.getApplicationComponent().inject(this);
    }

    @Override
    public void afterTextChanged(Editable s){
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after){}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count){}

    @Override
    public void onSendMyPost(List<MyPostResponse.Post> postList, String nextPag){
        this.nextPag = nextPag;
        // The list is replaced rather than extended when pag is 1, or when the reported next page
        // equals pag. Example: pag 1 with next "2" replaces the list. After onGetNextPage sets pag
        // to 2, a reply with next "3" appends. A reply with next "2" while pag is 2 replaces the
        // list with that page.
        if(this.nextPag.equals("" + pag) || pag == 1) {
            this.postList.clear();
        }
        this.postList.addAll(postList);
        adapter.notifyDataSetChanged();
    }

    private void initData(){
        adapter = new PostsAdapter(getContext(), postList, this, getFragmentManager());
        posts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        posts.setAdapter(adapter);

        // stop a playing video when its row scrolls off screen
        posts.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener(){
            @Override
            public void onChildViewDetachedFromWindow(View view){
                try {
                    VideoView videoView = view.findViewById(R.id.video_view);
                    ImageView bg = view.findViewById(R.id.videoViewThumbnail);
                    ImageButton btn = view.findViewById(R.id.playButton);
                    // Only a row whose player is the active one and currently playing is reset.
                    // Playback stops, and the thumbnail and play button come back in place of the
                    // video. Rows without a video view skip this, and any exception thrown in
                    // between is swallowed.
                    if(videoView != null && videoView.isCurrentActivePlayer() && videoView.getPlayer().isPlaying()){
                        videoView.getPlayer().stop();
                        btn.setVisibility(View.VISIBLE);
                        bg.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                    }
                } catch(Exception e){}
            }

            @Override
            public void onChildViewAttachedToWindow(View view){

            }
        });

    }

    @Override
    public void onToggleReactions(int postId, int reaction){
        // Sends the stored id_ppg preference with the toggle, or an empty string when none is
        // stored.
        presenter.toggleReactions(postId, reaction, getPreferencesHelper().getString("id_ppg", ""));
    }

    @Override
    public void onShowDetailPost(MyPostResponse.Post clickedDetailPost){
        Intent intent = new Intent(getContext(), DetailPostActivity.class);
        detailPost = clickedDetailPost;
        intent.putExtra("post", gson.toJson(clickedDetailPost));
        intent.putExtra("is_noticia", true);
        // Request code 1 ties the answer back to onActivityResult. The post travels as Gson JSON,
        // with is_noticia set to true.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. Missing int extras default to 0, and the
        // post is updated in place before redrawing. A fragment re-created while the detail was
        // open has no such post (nor its results).
        if (requestCode == 1) {
            if(resultCode == Activity.RESULT_OK && detailPost != null){
                int comments = data.getIntExtra("comments", 0);
                String reaction = data.getStringExtra("reaction");
                String reactions = data.getStringExtra("reactions");
                int numReactions = data.getIntExtra("numReactions", 0);

                detailPost.setComments(comments);
                detailPost.setReaction(reaction);
                detailPost.setReactions(reactions);
                detailPost.setNumReactions(numReactions);

                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onShowReactions(int postId){
        // Swaps the activity's fragmentContainer for the reactions list and adds the change to the
        // back stack, so Back returns to this search.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, ReactionsFragment.newInstance(postId))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onGetNextPage(){
        // After a request, pag already equals nextPag until the reply updates it, so repeated
        // calls in between return here. Example: pag 2 with nextPag "3" loads page 3 for the
        // current input text. With pag 3 and nextPag "3" nothing is sent.
        if (nextPag.equals("" + pag)){
            return;
        }

        if (!nextPag.equals("")){
            // The query is read again from the input field, so it is whatever text is there at the
            // time of the call.
            pag = Integer.parseInt(nextPag);
            presenter.getSearchListPost(inputSearch.getText().toString(), pag);
        }
    }

    @Override
    public boolean isThereANextPage(){
        // Empty text means the presenter reported no further page.
        return !nextPag.equals("");
    }
}
