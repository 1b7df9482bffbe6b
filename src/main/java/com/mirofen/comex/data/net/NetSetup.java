/*
 * Fetches setup data through SetupService with a SetupDataRequest, subscribing on the io scheduler
 * and delivering the SetupResponse on the Android main thread.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.SetupDataRequest;
import com.mirofen.comex.data.models.SetupResponse;
import com.mirofen.comex.data.net.interfaces.SetupService;
import com.mirofen.comex.data.repository.SetupRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetSetup implements SetupRepository {

    private SetupService service;

    public NetSetup(SetupService service) {
        this.service = service;
    }

    @Override
    public Observable<SetupResponse> setupData(SetupDataRequest setupDataRequest) {
        return service.setupData(setupDataRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
