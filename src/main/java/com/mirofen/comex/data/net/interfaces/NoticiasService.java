/*
 * Declares the news feed calls. Its three POST endpoints share paths and types with the first
 * three in ComunidadService, and each one takes a request object serialized as the JSON body.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface NoticiasService {
    @POST("JsonPost/ListPosts")
    Observable<NoticiasResponse> getPost(@Body PostRequest request);

    @POST("JsonPost/ToggleReactions")
    Observable<ToggleReactionsResponse> toggleReactions(@Body ToggleReactionsRequest request);

    @POST("JsonPost/ListComments")
    Observable<ComentariosResponse> getComments(@Body CommentsRequest request);
}
