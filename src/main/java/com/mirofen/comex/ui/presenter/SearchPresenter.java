/*
 * Runs a text search over posts through SearchInteractor, page by page, and passes each page of
 * posts to the View. Reaction toggles go straight to the interactor. Each request carries the
 * "id_ppg" value read from preferences when the call is made.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.SearchPostsRequest;
import com.mirofen.comex.domain.SearchInteractor;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends Presenter<SearchPresenter.View> implements SearchInteractor.OnSeach {

    private SearchInteractor interactor;
    private PreferencesHelper preferencesHelper;
    private Gson gson;

    @Inject
    public SearchPresenter(SearchInteractor interactor, PreferencesHelper preferencesHelper, Gson gson) {
        this.interactor = interactor;
        this.interactor.setListener(this);
        this.preferencesHelper = preferencesHelper;
        this.gson = gson;
    }

    public void getSearchListPost(String search, int page) {
        // The search text and page are forwarded as given. The loading indicator appears only when
        // a view is attached, after the request has started.
        interactor.getListPost(new SearchPostsRequest(search, page, preferencesHelper.getString("id_ppg", "")));

        if (getView() != null) {
            getView().showLoading();
        }
    }

    public void toggleReactions(int idPost, int reaction, String ppg) {
        interactor.toggleReactions(idPost, reaction, ppg);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void onSendPost(List<MyPostResponse.Post> posts, String page) {
        if (getView() != null) {
            // Loading is hidden before the posts are handed over, and the page value from the
            // interactor is passed on as a String.
            getView().hideLoading();
            getView().onSendMyPost(posts, page);

        }
    }

    @Override
    public void onSuccessToggleReactions() {

    }

    @Override
    public void onError(String error) {
        if (getView() != null) {
            getView().hideLoading();
            getView().onError(error);
        }
    }

    public interface View extends Presenter.View {
        void onSendMyPost(List<MyPostResponse.Post> posts, String page);

    }
}
