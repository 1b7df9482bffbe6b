/*
 * Implements CircularesRepository by delegating each of its four calls to CircularesService:
 * listing circulars by page and user, loading comments for one circular, saving a comment, and
 * toggling a like. Every returned Observable is scheduled the same way, subscribing on the io
 * scheduler and emitting on the Android main thread. Nothing is cached between calls, so reloading
 * comments after saveComments means a new getComentariosCirculares call.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.CircularesResponse;
import com.mirofen.comex.data.models.ComentariosCircularesResponse;
import com.mirofen.comex.data.models.SaveCommentsCircularesRequest;
import com.mirofen.comex.data.models.SaveCommentsResponse;
import com.mirofen.comex.data.models.ToggleLikeRequest;
import com.mirofen.comex.data.models.ToggleLikeResponse;
import com.mirofen.comex.data.net.interfaces.CircularesService;
import com.mirofen.comex.data.repository.CircularesRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The service field is set once in the constructor. A null service causes an error only when a
 * method is first called, not at construction.
 */
public class NetCirculares  implements CircularesRepository {
    private CircularesService circularesService;

    public NetCirculares(CircularesService circularesService) {
        this.circularesService = circularesService;
    }

    @Override
    public Observable<CircularesResponse> getCirculares(String pag, String user_id) {

        // The page and user id go to the service as given and are not checked for null here.
        return circularesService.getCirculares(pag, user_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The circular id is a String that passes straight to the service, and no parsing or trimming
     * happens here.
     */
    @Override
    public Observable<ComentariosCircularesResponse> getComentariosCirculares(String idCircular) {

        return circularesService.getComentariosCirculares(idCircular).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SaveCommentsResponse> saveComments(SaveCommentsCircularesRequest saveCommentsCircularesRequest) {
        return circularesService.saveComments(saveCommentsCircularesRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Each call sends one toggle request and returns only the service's response. No local like
     * state is flipped, so the caller has to take the new state from ToggleLikeResponse.
     */
    @Override
    public Observable<ToggleLikeResponse> toggleLike(ToggleLikeRequest toggleLikeRequest) {
        return circularesService.toggleLike(toggleLikeRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
}
