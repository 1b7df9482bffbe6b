/*
 * Declares the operations behind a post's detail: loading the post, toggling reactions, and
 * reading and saving comments, each returned as an RxJava Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.DetailPostRequest;
import com.mirofen.comex.data.models.NoticiaResponse;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.SaveCommentsRequest;
import com.mirofen.comex.data.models.SaveCommentsResponse;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;

import rx.Observable;

public interface DetailPostsRepository {


    /**
     * Returns the plural NoticiasResponse, the same type as NoticiasRepository.getPosts, while
     * getPost below returns the singular NoticiaResponse.
     */
    Observable<NoticiasResponse> getDetailPost(DetailPostRequest detailPostRequest);

    Observable<ToggleReactionsResponse> toggleReactions(ToggleReactionsRequest toggleReactionsRequest);

    Observable<ComentariosResponse> getComments(CommentsRequest commentsRequest);

    Observable<SaveCommentsResponse> saveComments(SaveCommentsRequest saveCommentsRequest);

    /**
     * Takes the same PostRequest type as the list calls in NoticiasRepository but yields a single
     * NoticiaResponse.
     */
    Observable<NoticiaResponse> getPost(PostRequest postRequest);

}
