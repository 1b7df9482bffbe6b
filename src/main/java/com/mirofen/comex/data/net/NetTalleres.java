/*
 * Adapts the workshop web service to the repository interface. Each method passes its argument
 * unchanged to TalleresService and returns that Observable with two schedulers attached. The
 * request is sent on the IO scheduler, and its result or error reaches subscribers on the Android
 * main thread.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.CheckInRequest;
import com.mirofen.comex.data.models.CheckInResponse;
import com.mirofen.comex.data.models.TalleresResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingTallerRequest;
import com.mirofen.comex.data.net.interfaces.TalleresService;
import com.mirofen.comex.data.repository.TalleresRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetTalleres implements TalleresRepository {
    /**
     * The one collaborator; it is set once in the constructor, and every call goes through it.
     */
    private TalleresService talleresService;

    public NetTalleres(TalleresService talleresService) {
        this.talleresService = talleresService;
    }

    @Override
    public Observable<TalleresResponse> getTalleres(String pag) {
        // subscribeOn moves the subscription, and so the HTTP call, onto the IO pool. observeOn
        // hands onNext, onError and onCompleted to the main thread, so subscribers may update
        // views. The same chain is used in all three methods.
        return talleresService.getTalleres(pag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CheckInResponse> checkByIdTaller(CheckInRequest request) {
        return talleresService.checkByIdTaller(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GiveRatingResponse> giveRating(GiveRatingTallerRequest request){
        return talleresService.giveRating(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
