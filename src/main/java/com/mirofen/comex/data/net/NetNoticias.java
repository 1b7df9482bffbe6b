/*
 * Serves the news feed through NoticiasService: a page of posts, the comments for a post, and
 * reaction toggles. Each call subscribes on the io scheduler and emits on the Android main thread.
 * The methods share only the service reference, and none of them changes any local list.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;
import com.mirofen.comex.data.net.interfaces.NoticiasService;
import com.mirofen.comex.data.repository.NoticiasRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetNoticias implements NoticiasRepository {

    private NoticiasService service;

    public NetNoticias(NoticiasService service) {
        this.service = service;
    }

    /**
     * The repository method is named getPosts but calls the service's getPost, passing the same
     * PostRequest.
     */
    @Override
    public Observable<NoticiasResponse> getPosts(PostRequest request) {
        return service.getPost(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ComentariosResponse> getComments(CommentsRequest request) {
        return service.getComments(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The response of a toggle is the only record of the new reaction state. No counts are kept
     * here, so the caller must refresh its view from ToggleReactionsResponse.
     */
    @Override
    public Observable<ToggleReactionsResponse> toggleReactions(ToggleReactionsRequest request) {
        return service.toggleReactions(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
