/*
 * Fetches the speakers list from PonentesService with a page and a type string. The service's
 * Observable is rescheduled so that the request starts on the io scheduler.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.PonentesResponse;
import com.mirofen.comex.data.net.interfaces.PonentesService;
import com.mirofen.comex.data.repository.PonentesRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Network-backed PonentesRepository. The page and type are forwarded unchanged, and results
 * arrive on the main thread.
 */
public class NetPonentes implements PonentesRepository {
    private PonentesService ponentesService;

    public NetPonentes(PonentesService ponentesService) {
        this.ponentesService = ponentesService;
    }

    @Override
    public Observable<PonentesResponse> getPonentes(String pag,String tipo) {

        // Both arguments are strings, so a page number has to be formatted by the caller before
        // this call.
        return ponentesService.getPonentes(pag,tipo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
