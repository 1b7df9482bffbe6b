/*
 * Loads the current user's own posts page by page through ProfileInteractor and forwards them to
 * the View with the logged-in user's data. It also passes reaction toggles and new community posts
 * straight to the interactor. Each posts request carries the "id_ppg" value kept in preferences.
 * The posts callback uses Gson to parse the "login_response" JSON kept in preferences and fill in
 * the user data.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.MyPostRequest;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.domain.ProfileInteractor;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ProfilePresenter extends Presenter<ProfilePresenter.View> implements ProfileInteractor.OnProfile {

    private ProfileInteractor interactor;
    private PreferencesHelper preferencesHelper;
    private Gson gson;

    @Inject
    public ProfilePresenter(ProfileInteractor interactor, PreferencesHelper preferencesHelper, Gson gson) {
        this.interactor = interactor;
        this.interactor.setListener(this);
        this.preferencesHelper = preferencesHelper;
        this.gson = gson;
    }

    public void getListMyPost(int page) {
        // The id is read from preferences when the call is made, so a newly stored id takes effect
        // on the next page request.
        interactor.getListMyPost(new MyPostRequest(page, preferencesHelper.getString("id_ppg", "")));

        if (getView() != null) {
            getView().showLoading();
        }
    }

    public void toggleReactions(int idPost, int reaction, String ppg) {
        interactor.toggleReactions(idPost, reaction, ppg);
    }

    public void savePostCommunity(File file, String content, String idPpg, String tagged) {
        // The file, content, idPpg and tagged values go to the interactor unchanged. Success comes
        // back through onSuccessSavePosts and failure through onError.
        interactor.savePostCommunity(file, content, idPpg, tagged);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void onSendPost(List<MyPostResponse.Post> posts, String page) {
        if (getView() != null) {
            getView().hideLoading();
            getView().onSendMyPost(posts, page);
            // The stored login JSON is parsed again on every page delivered, after the posts have
            // been handed to the view.
            getView().onSetUserData(gson.fromJson(preferencesHelper.getString("login_response", ""), LoginResponse.class).getLoginResults());
        }
    }

    @Override
    public void onSuccessSavePosts() {
        if (getView() != null) {
            getView().onSuccessSavePosts();
        }
    }

    @Override
    public void onError(String error) {
        if (getView() != null) {
            getView().hideLoading();
            getView().onError(error);
        }
    }

    @Override
    public void onSuccessToggleReactions() {

    }

    public interface View extends Presenter.View{
        void onSendMyPost(List<MyPostResponse.Post> posts, String page);
        void onSetUserData(LoginResponse.LoginResults data);
        void onSuccessSavePosts();
    }
}
