/*
 * Wraps the tips service for the repository layer, returning its Observable set to run the request
 * on the IO scheduler and deliver the response on the Android main thread.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.TipsResponse;
import com.mirofen.comex.data.net.interfaces.TipsService;
import com.mirofen.comex.data.repository.TipsRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetTips implements TipsRepository{
    private TipsService tipsService;

    public NetTips(TipsService tipsService) {
        this.tipsService = tipsService;
    }

    @Override
    public Observable<TipsResponse> getTips() {
        return tipsService.getTips().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
