/*
 * Declares the operations for circulares: a paged list, toggling a like, reading a circular's
 * comments and saving a comment, each returned as an RxJava Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.CircularesResponse;
import com.mirofen.comex.data.models.ComentariosCircularesResponse;
import com.mirofen.comex.data.models.SaveCommentsCircularesRequest;
import com.mirofen.comex.data.models.SaveCommentsResponse;
import com.mirofen.comex.data.models.ToggleLikeRequest;
import com.mirofen.comex.data.models.ToggleLikeResponse;

import rx.Observable;

public interface CircularesRepository {

    /**
     * Both the page and the id are passed as Strings, so callers format any numeric values
     * themselves.
     */
    Observable<CircularesResponse> getCirculares(String pag, String idPpg);

    Observable<ToggleLikeResponse> toggleLike(ToggleLikeRequest toggleLikeRequest);

    Observable<ComentariosCircularesResponse> getComentariosCirculares(String idCircular);

    Observable<SaveCommentsResponse> saveComments(SaveCommentsCircularesRequest saveCommentsCircularesRequest);

}
