/*
 * Delegates community feed calls to ComunidadService: reading posts and comments, toggling
 * reactions, and uploading a new post as multipart parts. Reads and toggles subscribe on the io
 * scheduler and deliver on the Android main thread. The upload path also adds a timeout, so a
 * stalled upload ends in an error rather than waiting forever.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.SavePostsCommunityResponse;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;
import com.mirofen.comex.data.net.interfaces.ComunidadService;
import com.mirofen.comex.data.repository.ComunidadRepository;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetComunidad implements ComunidadRepository {

    private ComunidadService service;

    public NetComunidad(ComunidadService service) {
        this.service = service;
    }

    @Override
    public Observable<NoticiasResponse> getPosts(PostRequest request) {
        // getPosts calls the service's getPost, and the PostRequest is passed through unchanged.
        return service.getPost(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ComentariosResponse> getComments(CommentsRequest request) {
        return service.getComments(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ToggleReactionsResponse> toggleReactions(ToggleReactionsRequest request) {
        return service.toggleReactions(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SavePostsCommunityResponse> savePostCommunity(Map<String, RequestBody> params, RequestBody content, RequestBody idPpg, RequestBody idsTagged) {
        // The caller builds the multipart parts: params is a map of named RequestBody parts, and
        // content, idPpg and idsTagged are single parts, all handed to the service as they are.
        return service.savePostCommunity(params, content, idPpg, idsTagged)
                .subscribeOn(Schedulers.io())
                .timeout(120, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

}
