/*
 * Forwards a benefits request to BeneficiosService. The returned Observable subscribes on the io
 * scheduler and delivers on the Android main thread.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.BeneficiosRequest;
import com.mirofen.comex.data.models.BeneficiosResponse;
import com.mirofen.comex.data.net.interfaces.BeneficiosService;
import com.mirofen.comex.data.repository.BeneficiosRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetBeneficios implements BeneficiosRepository {
    private BeneficiosService beneficiosService;

    public NetBeneficios(BeneficiosService beneficiosService) {
        this.beneficiosService = beneficiosService;
    }

    @Override
    public Observable<BeneficiosResponse> getBeneficios(BeneficiosRequest beneficios) {

        // The request object goes to the service as given. Any error from the service reaches the
        // subscriber's onError on the main thread, because observeOn comes after the service call.
        return beneficiosService.getBeneficios(beneficios).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
