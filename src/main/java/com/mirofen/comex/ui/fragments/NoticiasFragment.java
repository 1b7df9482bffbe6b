/*
 * Shows a paged feed of posts in a RecyclerView. An injected presenter delivers each page to
 * onSendPosts, together with a token for the next page. onPrepareFragment injects the
 * dependencies, builds the adapter over noticiaList and requests page 1. Pull-to-refresh resets to
 * page 1 and requests it again. The adapter reads noticiaList directly, so each change to that
 * list is followed by notifyDataSetChanged. Opening a post starts DetailPostActivity with request
 * code 1, and onActivityResult copies the returned counts back onto that post. A playing video
 * whose row scrolls off screen is stopped.
 */
package com.mirofen.comex.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mirofen.comex.ConstantsFirebaseAnalytics;
import com.mirofen.comex.FirebaseAnalyticsComex;
import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.DataConfiguration;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.ui.activity.DetailPostActivity;
import com.mirofen.comex.ui.adapters.NoticiasAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.presenter.NoticiasPresenter;
import com.mirofen.comex.utils.NoticiaComparator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import tcking.github.com.giraffeplayer2.VideoView;

public class NoticiasFragment extends BaseFragment implements NoticiasPresenter.View, NoticiasAdapter.NoticiasListener {

    @Inject
    NoticiasPresenter presenter;

    @Inject
    Gson gson;

    @BindView(R.id.noticias)
    RecyclerView noticias;

    @BindView(R.id.content_loading)
    LinearLayout contentLoading;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;


    /**
     * Created in initData. onDestroy calls adapter.onDestroy, so it relies on onPrepareFragment
     * having run first.
     */
    private NoticiasAdapter adapter;

    /**
     * Set only by setFilter. While true, each delivered page is narrowed to the posts whose id
     * matches idPost.
     */
    private boolean filter;

    private String idPost;

    /**
     * Rebuilt on every filtered delivery in onSendPosts and subscribed to once there.
     */
    private Observable<List<NoticiasResponse.Noticia>> posts;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<NoticiasResponse.Noticia> noticiaList = new ArrayList<>();

    /**
     * This is the element of noticiaList that was opened, so its setters change what the adapter
     * shows without a list lookup.
     */
    private NoticiasResponse.Noticia detailNoticia;


    /**
     * pag is the page last requested and starts at 1. nextPag is the token from the latest
     * response and stays null until the first onSendPosts. An empty nextPag means there is no
     * further page.
     */
    private int pag = 1;
    String nextPag;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_noticias;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.onDestroy();
        presenter.terminate();
    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        
        // onPrepareFragment() injects and attaches the presenter. It must run before the request
        // below and before initData builds the adapter.
        hideButtonBack();
        onPrepareFragment();
        initData();

        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.NOTICIAS);

        // pag is a field, so if this view is prepared again after paging further, this first-page
        // request is skipped.
        if(presenter != null && pag == 1){
            presenter.getPost(pag);
        }

        // The list is emptied and the adapter notified before the request, so the old posts
        // disappear while page 1 reloads.
        swiperefresh.setOnRefreshListener(() -> {
            if(presenter != null){
                pag = 1;
                noticiaList.clear();
                adapter.notifyDataSetChanged();
                presenter.getPost(pag);
            }
        });

        // Each time the feed is prepared, the stored "showSecond" flag is set to false and the
        // shared notification menu is refreshed.
        getPreferencesHelper().setBoolean("showSecond", false);
        DataConfiguration.menuNotificaciones.refreshNotifications();
    }

    @Override
    public void showLoading() {
        noticias.setVisibility(View.GONE);
        contentLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner, because a load may have been started by a
        // refresh.
        swiperefresh.setRefreshing(false);
        noticias.setVisibility(View.VISIBLE);
        contentLoading.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {

    }


    @Override
    public void onSendPosts(List<NoticiasResponse.Noticia> listPosts, String next) {
        nextPag = next;
        // The list is replaced rather than appended to on page 1, or when the next token equals
        // the current page. Example: with pag=1 the list is cleared; with pag=2 and next="3", page
        // 2 is appended after page 1; with pag=3 and next="3", the list holds only this page.
        if (nextPag.equals("" + pag) || pag == 1) {
            noticiaList.clear();
        }
        nextPag = next;
        // Each page is sorted on its own before it is appended, so the order holds within a page,
        // not across the whole list.
        Collections.sort(listPosts, new NoticiaComparator());
        noticiaList.addAll(listPosts);

        // When setFilter was called, the list is narrowed to posts whose id equals idPost, on this
        // thread, before the adapter is told. idPost must parse as an int.
        if(filter){
            posts = Observable.defer(() -> Observable.just(noticiaList)
                    .flatMapIterable(noticias1 -> noticias1)
                    .filter(noticia -> noticia.getIdPost() == Integer.parseInt(idPost))
                    .toList());

            // toList emits a single list, so this runs once and replaces noticiaList's contents
            // with the matching posts, sorted again.
            posts.subscribe(listPosts1 -> {
                noticiaList.clear();
                Collections.sort(listPosts1, new NoticiaComparator());
                noticiaList.addAll(listPosts1);
            });
        }

        adapter.notifyDataSetChanged();
        swiperefresh.setRefreshing(false);
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    protected void onPrepareFragment() {
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
    }

    private void initData() {
        // The adapter receives this fragment as its listener, for reactions, detail, paging and
        // next-page checks, along with the fragment manager.
        adapter = new NoticiasAdapter(getContext(), noticiaList, this, getFragmentManager());
        noticias.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        noticias.setAdapter(adapter);

        noticias.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            // Stops a playing video when its row leaves the window, and shows the thumbnail and
            // play button again in place of the player.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {
                    VideoView videoView = (VideoView) view.findViewById(R.id.video_view);
                    ImageView videoThumbnail = (ImageView) view.findViewById(R.id.videoViewThumbnail);
                    ImageButton playButton = (ImageButton) view.findViewById(R.id.playButton);

                    // Only the player that is currently active is stopped, and only while it is
                    // playing. Rows without a video_view give null and are skipped.
                    if (null != videoView && videoView.isCurrentActivePlayer()) {
                        if (videoView.getPlayer().isPlaying()) {
                            videoView.getPlayer().stop();
                            playButton.setVisibility(View.VISIBLE);
                            videoThumbnail.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.GONE);
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onToggleReactions(int postId, int reactionId) {
        // The stored "id_ppg" value is sent with the toggle, or "" when none is stored.
        String ppgId = getPreferencesHelper().getString("id_ppg", "");
        presenter.toggleReactions(postId, reactionId, ppgId);
    }

    @Override
    public void onShowDetailPost(NoticiasResponse.Noticia noticia) {
        Intent intent = new Intent(getContext(), DetailPostActivity.class);
        detailNoticia = noticia;
        // The whole post goes as JSON under "post", with "is_noticia" telling the detail screen it
        // came from this feed.
        intent.putExtra("post", gson.toJson(noticia));
        intent.putExtra("is_noticia", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the detail screen returns the comment and reaction data, which is copied
        // onto the post that was opened. Missing counts default to 0. A fragment re-created while
        // the detail was open has no such post: it loads the feed again, with the new counts.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && detailNoticia != null) {
                int comments = data.getIntExtra("comments", 0);
                String reaction = data.getStringExtra("reaction");
                String reactions = data.getStringExtra("reactions");
                int numReactions = data.getIntExtra("numReactions", 0);
                detailNoticia.setComments(comments);
                detailNoticia.setReaction(reaction);
                detailNoticia.setReactions(reactions);
                detailNoticia.setNumReactions(numReactions);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onShowReactions(int postId) {
        // Replaces the content of the activity's fragmentContainer with the reactions list and
        // adds the change to the back stack, so Back returns here.
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer,
                        ReactionsFragment.newInstance(postId))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onGetNextPage() {
        // Example: pag=2 with nextPag "2" returns without a request; nextPag "3" sets pag to 3 and
        // requests it; "" does nothing. nextPag must parse as an int.
        if (nextPag.equals("" + pag)) {
            return;
        }
        if (!nextPag.equals("")) {
            pag = Integer.parseInt(nextPag);
            presenter.getPost(pag);
        }
    }

    @Override
    public boolean isThereANextPage() {
        // Reads nextPag, so it must not be called before the first onSendPosts.
        return !nextPag.equals("");
    }

    /**
     * Only stores the filter. It takes effect in the next onSendPosts, so it must be called before
     * the wanted page arrives.
     */
    public void setFilter(String idPost){
        this.filter = true;
        this.idPost = idPost;
    }

    /**
     * Returns the live list shared with the adapter, not a copy.
     */
    public List<NoticiasResponse.Noticia> getNoticiaList(){
        return noticiaList;
    }
}
