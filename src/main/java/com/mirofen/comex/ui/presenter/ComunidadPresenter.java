/*
 * Loads community posts page by page, forwards reaction toggles and saves new posts with a file,
 * all through ComunidadInteractor. Posts and the next-page value reach the View through
 * onSendPost. A successful save is reported through onSuccessSavePosts, while a successful toggle
 * produces no view update. terminate stops the interactor.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.domain.ComunidadInteractor;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ComunidadPresenter extends Presenter<ComunidadPresenter.View> implements ComunidadInteractor.OnComunidadListener {

    private ComunidadInteractor interactor;
    private PreferencesHelper preferencesHelper;

    @Inject
    public ComunidadPresenter(ComunidadInteractor interactor, PreferencesHelper preferencesHelper) {
        this.interactor = interactor;
        this.interactor.setListener(this);
        this.preferencesHelper = preferencesHelper;
    }

    @Override public void initialize() {
        super.initialize();
    }

    public void getPost(int next){
        interactor.getPosts(next, preferencesHelper.getString("id_ppg", ""));
        // Loading is shown only for post loading; toggleReactions and savePostCommunity show none.
        if(getView() != null)
            getView().showLoading();
    }

    public void toggleReactions(int idPost, int reaction, String ppg){
        // The ppg value comes from the caller, not from the "id_ppg" preference that getPost
        // reads.
        interactor.toggleReactions(idPost, reaction, ppg);
    }

    public void savePostCommunity(File file, String content, String idPpg, String tagged){
        // All four values go to the interactor unchanged; the outcome arrives in
        // onSuccessSavePosts or onError.
        interactor.savePostCommunity(file, content, idPpg, tagged);
    }

    @Override public void onSendPost(List<NoticiasResponse.Noticia> noticias, String next) {
        if(getView() != null){
            getView().hideLoading();
            getView().onSendPosts(noticias, next);
        }
    }

    @Override
    public void onSuccessToggleReactions() {

    }

    @Override public void onSuccessSavePosts() {
        if(getView() != null)
            getView().onSuccessSavePosts();
    }

    @Override
    public void onError(String error) {
        // An Exception thrown while the view hides loading or shows the error is caught and
        // dropped here, so it does not propagate to the interactor that called onError.
        try {
            if(getView() != null){
                getView().hideLoading();
                getView().onError(error);
            }
        }catch (Exception e){

        }

    }

    @Override
    public void terminate() {
        // Base cleanup runs first, then the interactor is stopped.
        super.terminate();
        interactor.stop();
    }

    public interface View extends Presenter.View {

        void onSendPosts(List<NoticiasResponse.Noticia> noticias, String next);

        void onSuccessSavePosts();
    }
}
