/*
 * Exposes the vacancies endpoint through VacantesRepository, forwarding the request and returning
 * an Observable that runs the call on the IO scheduler and delivers the result on the Android main
 * thread.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.VacantesRequest;
import com.mirofen.comex.data.models.VacantesResponse;
import com.mirofen.comex.data.net.interfaces.VacantesService;
import com.mirofen.comex.data.repository.VacantesRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetVacantes implements VacantesRepository {
    private VacantesService vacantesService;

    public NetVacantes(VacantesService vacantesService) {
        this.vacantesService = vacantesService;
    }

    @Override
    public Observable<VacantesResponse> getVacantes(VacantesRequest request) {
        // The request is passed through as is; turning it into the HTTP body is left to the
        // service's Retrofit converter.
        return vacantesService.getVacantes(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
