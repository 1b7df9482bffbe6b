/*
 * Declares the endpoints for a single post's detail screen, which fetch one post and work with its
 * reactions and comments. Every call is a POST with a JSON body, under the same JsonPost paths
 * used by the feed services.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.DetailPostRequest;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.SaveCommentsRequest;
import com.mirofen.comex.data.models.SaveCommentsResponse;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DetailPostsService {
    /**
     * A single post comes back in NoticiasResponse, the same type the list endpoint uses.
     */
    @POST("JsonPost/InfoPost")
    Observable<NoticiasResponse> getPost(@Body DetailPostRequest request);

    @POST("JsonPost/ToggleReactions")
    Observable<ToggleReactionsResponse> toggleReactions(@Body ToggleReactionsRequest request);

    @POST("JsonPost/ListComments")
    Observable<ComentariosResponse> getComments(@Body CommentsRequest request);

    /**
     * This is the only post endpoint here that writes a comment; the listing above only reads.
     */
    @POST("JsonPost/SaveComments")
    Observable<SaveCommentsResponse> saveComments(@Body SaveCommentsRequest request);
}
