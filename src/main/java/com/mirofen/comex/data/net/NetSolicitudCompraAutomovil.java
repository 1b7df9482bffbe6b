/*
 * Drives a car-purchase request form through SolicitudCompraAutomovilService. Four lookups fetch
 * car brands, models, years and descriptions, and a final call saves the user's data. Each call is
 * forwarded unchanged, subscribed on the io scheduler and observed on the Android main thread.
 * Nothing chosen in one call is stored for the next, so whatever links a model lookup to a chosen
 * brand, or a year lookup to a model, must travel in the request object the caller builds.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.GetCarBrandsRequest;
import com.mirofen.comex.data.models.GetCarBrandsResponse;
import com.mirofen.comex.data.models.GetCarDescriptionsResponse;
import com.mirofen.comex.data.models.GetCarDescrptionsRequest;
import com.mirofen.comex.data.models.GetCarModelsRequest;
import com.mirofen.comex.data.models.GetCarModelsResponse;
import com.mirofen.comex.data.models.GetCarYearsRequest;
import com.mirofen.comex.data.models.GetCarYearsResponse;
import com.mirofen.comex.data.models.SaveUserDataRequest;
import com.mirofen.comex.data.models.SaveUserDataResponse;
import com.mirofen.comex.data.net.interfaces.SolicitudCompraAutomovilService;
import com.mirofen.comex.data.repository.SolicitudCompraAutomovilRepository;

import retrofit2.http.Body;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetSolicitudCompraAutomovil implements SolicitudCompraAutomovilRepository {

    private SolicitudCompraAutomovilService service;

    public NetSolicitudCompraAutomovil(SolicitudCompraAutomovilService service) {
        this.service = service;
    }

    /**
     * Each lookup returns its own Observable. Several lookups can run at once, and their results
     * may arrive on the main thread in any order.
     */
    @Override
    public Observable<GetCarBrandsResponse> getCarBrands(GetCarBrandsRequest request) {
        return service.getCarBrands(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetCarModelsResponse> getCarModels(GetCarModelsRequest request) {
        return service.getCarModels(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetCarYearsResponse> getCarYears(GetCarYearsRequest request) {
        return service.getCarYears(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request type name is used exactly as declared in the models package.
     */
    @Override
    public Observable<GetCarDescriptionsResponse> getCarDescriptions(GetCarDescrptionsRequest request) {
        return service.getCarDescriptions(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user's data is sent once per subscription. Subscribing twice to the returned Observable
     * may send it twice, because nothing here caches or shares the result.
     */
    @Override
    public Observable<SaveUserDataResponse> saveUserData(@Body SaveUserDataRequest requestBody) {
        return service.saveUserData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
