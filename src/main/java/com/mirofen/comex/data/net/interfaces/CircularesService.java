/*
 * Declares the circulars endpoints, which cover a paged list, like toggling, listing comments and
 * saving a comment. The two GET calls take only query parameters, while the two POST calls send a
 * request object as the JSON body.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.CircularesResponse;
import com.mirofen.comex.data.models.ComentariosCircularesResponse;
import com.mirofen.comex.data.models.SaveCommentsCircularesRequest;
import com.mirofen.comex.data.models.SaveCommentsResponse;
import com.mirofen.comex.data.models.ToggleLikeRequest;
import com.mirofen.comex.data.models.ToggleLikeResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CircularesService {
    @GET("/JsonCirculars/ListCirculars")
    Observable<CircularesResponse> getCirculares(@Query("pag") String pag, @Query("id_usuario") String idPpg);

    @POST("/JsonCirculars/ToggleLikes")
    Observable<ToggleLikeResponse> toggleLike(@Body ToggleLikeRequest request);

    /**
     * Comments are fetched for one circular, selected by the id_circular query value.
     */
    @GET("/JsonCirculars/ListComments")
    Observable<ComentariosCircularesResponse> getComentariosCirculares(@Query("id_circular") String id_circular);

    @POST("/JsonCirculars/SaveComments")
    Observable<SaveCommentsResponse> saveComments(@Body SaveCommentsCircularesRequest request);
}
