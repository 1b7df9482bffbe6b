/*
 * Drives the detail view of one circular: loading its comments, toggling a like and saving a new
 * comment. Each action goes through CircularesInteractor, and its result returns through the
 * CircularesListener callbacks. Comments from every response are appended to a single list that
 * lives as long as the presenter, and the View always receives that whole list. Like and comment
 * requests carry the "id_ppg" preference, while the comment fetch sends only the circular id.
 * terminate stops the interactor after the base cleanup.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.CircularesResponse;
import com.mirofen.comex.data.models.ComentariosCircularesResponse;
import com.mirofen.comex.data.models.SaveCommentsCircularesRequest;
import com.mirofen.comex.data.models.SaveCommentsResponse;
import com.mirofen.comex.data.models.ToggleLikeRequest;
import com.mirofen.comex.data.models.ToggleLikeResponse;
import com.mirofen.comex.domain.CircularesInteractor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CircularesDetallePresenter extends Presenter<CircularesDetallePresenter.View> implements CircularesInteractor.CircularesListener {

    private CircularesInteractor interactor;

    /**
     * Grows with each comments response and nothing in this class clears it. A second response of
     * 5 comments after a first of 5 hands the view 10 entries.
     */
    private List<ComentariosCircularesResponse.CommentsItem> commentsCirculares = new ArrayList<>();
    private PreferencesHelper preferencesHelper;

    @Inject
    public CircularesDetallePresenter(CircularesInteractor interactor, PreferencesHelper preferencesHelper) {
        this.interactor = interactor;
        this.interactor.setListener(this);
        this.preferencesHelper = preferencesHelper;
    }

    public void getComments(String idCircular){
        // Only the circular id is sent; the reply arrives in onSendCommentsCirculares.
        interactor.getComentariosCirculares(idCircular);
        if(getView() != null)
            getView().showLoading();
    }

    /**
     * No loading indicator is shown for a like toggle; the reply comes back through
     * onSendToggleLike.
     */
    public void toggleLink(int idCircular, int like){
        ToggleLikeRequest toggle = new ToggleLikeRequest(idCircular, preferencesHelper.getString("id_ppg", ""), like);
        interactor.toggleLike(toggle);
    }

    public void saveComment(String comment, int idCircular){
        // With no view attached, nothing is sent at all, unlike getComments, which sends its
        // request regardless.
        if(getView() != null){
            getView().showLoading();
            SaveCommentsCircularesRequest request = new SaveCommentsCircularesRequest(preferencesHelper.getString("id_ppg", ""), comment, idCircular);
            interactor.saveComments(request);
        }
    }

    @Override
    public void terminate() {
        super.terminate();
        interactor.stop();
    }

    @Override
    public void onSendCirculares(CircularesResponse circularesResponse) {
        if(getView() != null) {
            getView().onSendCirculares(circularesResponse.getCirculars());
            getView().hideLoading();
        }
    }

    @Override
    public void onSendSaveComments(SaveCommentsResponse saveCommentsResponse) {
        if(getView() != null) {
            getView().hideLoading();
            // The response object is passed to its own isSuccess method, and the resulting boolean
            // is forwarded to the view.
            getView().onSuccessSaveComment(saveCommentsResponse.isSuccess(saveCommentsResponse));
        }
    }

    @Override
    public void onSendCommentsCirculares(ComentariosCircularesResponse comentariosCirculares) {
        if(getView() != null){
            // Appending happens only while a view is attached; a response that arrives with no
            // view leaves the list unchanged.
            commentsCirculares.addAll(comentariosCirculares.getComments());
            getView().hideLoading();
            getView().onSendCommentsCirculares(commentsCirculares);
        }
    }

    @Override
    public void onSendToggleLike(ToggleLikeResponse toggleLikeResponse) {
        if(getView() != null)
            getView().onSendToggleLike(toggleLikeResponse.getEnabled() == 1);
    }

    @Override
    public void onError(String error) {
        if(getView() != null)
            getView().onError(error);
    }

    public interface View extends Presenter.View {
        void onSendCirculares(List<CircularesResponse.CircularsItem> circulares);
        void onNextPage(String next);
        void onSuccessSaveComment(boolean response);
        void onSendCommentsCirculares(List<ComentariosCircularesResponse.CommentsItem> commentsCirculares);
        void onSendToggleLike(boolean enable);
    }

}
