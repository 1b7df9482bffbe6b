/*
 * Declares the noticias feed contract: loading posts, toggling reactions and loading comments,
 * each taking a request object and returning an RxJava Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;

import rx.Observable;

/**
 * getPosts and toggleReactions match ComunidadRepository.
 */
public interface NoticiasRepository {

    Observable<NoticiasResponse> getPosts(PostRequest postRequest);

    Observable<ToggleReactionsResponse>  toggleReactions(ToggleReactionsRequest toggleReactionsRequest);

    /**
     * Shares CommentsRequest and ComentariosResponse with DetailPostsRepository.getComments, so
     * one comment model serves both interfaces.
     */
    Observable<ComentariosResponse> getComments(CommentsRequest commentsRequest);


}
