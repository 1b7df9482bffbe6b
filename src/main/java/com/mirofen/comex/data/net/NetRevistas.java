/*
 * Fetches the magazines list from RevistasService, subscribing on the io scheduler and emitting on
 * the main thread.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.RevistasResponse;
import com.mirofen.comex.data.net.interfaces.RevistasService;
import com.mirofen.comex.data.repository.RevistasRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetRevistas implements RevistasRepository {

    private RevistasService service;

    public NetRevistas(RevistasService service) {
        this.service = service;
    }

    /**
     * Takes no arguments, so every call asks for the same full list. Paging or filtering is not
     * possible through this method.
     */
    @Override
    public Observable<RevistasResponse> getRevistas(){
        return service.getRevistas().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
