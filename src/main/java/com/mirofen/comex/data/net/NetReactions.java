/*
 * Loads the list of reactions for a request through ReactionsService. The call subscribes on the
 * io scheduler and delivers the ReactionsResponse on the Android main thread.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.ReactionsRequest;
import com.mirofen.comex.data.models.reactions.ReactionsResponse;
import com.mirofen.comex.data.net.interfaces.ReactionsService;
import com.mirofen.comex.data.repository.ReactionsRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetReactions implements ReactionsRepository {
    private ReactionsService service;

    public NetReactions(ReactionsService service) {
        this.service = service;
    }

    @Override
    public Observable<ReactionsResponse> getListReactions(ReactionsRequest request) {
        return service.getListReactions(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
