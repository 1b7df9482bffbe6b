/*
 * Pages through circulars and toggles likes on them for a View that tracks a next-page token and a
 * row position. getCirculares passes a next token together with the "id_ppg" preference.
 * onSendCirculares delivers the items, reports whether another page exists and hands over the
 * token when there is one. A like toggle stores the row position in posToggle so that
 * onSendToggleLike can tell the view which row to update. The comment callbacks from
 * CircularesListener do nothing here.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.CircularesResponse;
import com.mirofen.comex.data.models.ComentariosCircularesResponse;
import com.mirofen.comex.data.models.SaveCommentsResponse;
import com.mirofen.comex.data.models.ToggleLikeRequest;
import com.mirofen.comex.data.models.ToggleLikeResponse;
import com.mirofen.comex.domain.CircularesInteractor;

import java.util.List;

import javax.inject.Inject;

public class CircularesPresenter extends Presenter<CircularesPresenter.View> implements CircularesInteractor.CircularesListener {

    private CircularesInteractor interactor;

    private PreferencesHelper preferencesHelper;
    /**
     * Row position from the latest toggleLink call, read back in onSendToggleLike; each new call
     * overwrites it.
     */
    private int posToggle;

    @Inject public CircularesPresenter(CircularesInteractor interactor, PreferencesHelper preferencesHelper) {
        this.interactor = interactor;
        this.interactor.setListener(this);
        this.preferencesHelper = preferencesHelper;
    }

    public void getCirculares(String next){
        interactor.getCirculares(next, preferencesHelper.getString("id_ppg", ""));

        if(getView() != null)
            getView().showLoading();
    }

    public void toggleLink(int idCircular, int like, int posToggle){
        this.posToggle = posToggle;
        ToggleLikeRequest toggle = new ToggleLikeRequest(idCircular, preferencesHelper.getString("id_ppg", ""), like);
        interactor.toggleLike(toggle);
        if(getView()!= null)
            getView().showLoading();
    }

    @Override public void onSendCirculares(CircularesResponse circularesResponse) {
        if(getView() != null){
            getView().onSendCirculares(circularesResponse.getCirculars());
            // An empty next token means there is no further page: onNextPager gets false and
            // onNextPageNumer is not called. A non-empty token gives true and is passed on as
            // well.
            getView().onNextPager(!circularesResponse.getNext().isEmpty());
            if(!circularesResponse.getNext().isEmpty())
                getView().onNextPageNumer(circularesResponse.getNext());
            getView().hideLoading();
        }
    }

    @Override
    public void onSendCommentsCirculares(ComentariosCircularesResponse comentariosCirculares) {

    }

    @Override
    public void onSendSaveComments(SaveCommentsResponse saveCommentsResponse) {

    }

    @Override public void onSendToggleLike(ToggleLikeResponse toggleLikeResponse) {
        if(getView() != null) {
            // An enabled value of 1 becomes true and anything else becomes false; it is paired
            // with the stored row position.
            getView().onSendToggleLike(toggleLikeResponse.getEnabled() == 1, posToggle);
            getView().hideLoading();
        }
    }

    @Override public void onError(String error) {
        // Loading is hidden before the error is shown, so the indicator started by a toggle or a
        // page load is also cleared on failure.
        if(getView() != null) {
            getView().hideLoading();
            getView().onError(error);
        }
    }

    public interface View extends Presenter.View {
        void onSendCirculares(List<CircularesResponse.CircularsItem> circulares);
        void onNextPager(boolean isNextPager);
        void onNextPageNumer(String numberNext);
        void onSendToggleLike(boolean response, int posToggle);
    }

}
