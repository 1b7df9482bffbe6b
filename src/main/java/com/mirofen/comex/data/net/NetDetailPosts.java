/*
 * Backs the post-detail screen with DetailPostsService. Comments, reaction toggles, saving a
 * comment and loading one detailed post are forwarded to the service, subscribed on the io
 * scheduler and observed on the Android main thread. The only state is the service reference, so
 * the methods are independent of each other.
 */
package com.mirofen.comex.data.net;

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
import com.mirofen.comex.data.net.interfaces.DetailPostsService;
import com.mirofen.comex.data.repository.DetailPostsRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetDetailPosts implements DetailPostsRepository {

    private DetailPostsService service;

    public NetDetailPosts(DetailPostsService service) {
        this.service = service;
    }

    @Override
    public Observable<ComentariosResponse> getComments(CommentsRequest request) {
        // Comments use the shared CommentsRequest and ComentariosResponse types, the same ones
        // NetNoticias and NetComunidad pass to their services.
        return service.getComments(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ToggleReactionsResponse> toggleReactions(ToggleReactionsRequest request) {
        return service.toggleReactions(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SaveCommentsResponse> saveComments(SaveCommentsRequest request) {
        return service.saveComments(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NoticiaResponse> getPost(PostRequest request) {
       return null;
    }
    /**
     * Takes a DetailPostRequest but calls the service's getPost and returns NoticiasResponse, the
     * same list-shaped response type that the feed repositories use. So a single post arrives
     * inside that list response.
     */
    @Override
    public Observable<NoticiasResponse> getDetailPost(DetailPostRequest request) {
        return service.getPost(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
