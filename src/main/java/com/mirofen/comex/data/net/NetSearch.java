/*
 * Searches posts and toggles reactions through SearchService, with results delivered on the
 * Android main thread after subscribing on the io scheduler.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.SearchPostsRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;
import com.mirofen.comex.data.net.interfaces.SearchService;
import com.mirofen.comex.data.repository.SearchRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetSearch implements SearchRepository {
    private SearchService service;

    public NetSearch(SearchService service) {
        this.service = service;
    }

    /**
     * The search result uses MyPostResponse, the same type as the profile's own-post list, so one
     * model parses both lists.
     */
    @Override
    public Observable<MyPostResponse> getListPost(SearchPostsRequest requestModel) {
        return service.getListPost(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ToggleReactionsResponse> toggleReactions(ToggleReactionsRequest request) {
        return service.toggleReactions(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
