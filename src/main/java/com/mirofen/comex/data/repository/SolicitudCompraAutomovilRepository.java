/*
 * Declares the car purchase request operations: looking up brands, models, years and descriptions,
 * each with its own request type, plus saving the user's data; every call returns an RxJava
 * Observable.
 */
package com.mirofen.comex.data.repository;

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

import retrofit2.http.Body;

import rx.Observable;

public interface SolicitudCompraAutomovilRepository {
    Observable<GetCarBrandsResponse> getCarBrands(GetCarBrandsRequest getCarBrandsRequest);

    Observable<GetCarModelsResponse> getCarModels(GetCarModelsRequest getCarModelsRequest);

    Observable<GetCarYearsResponse> getCarYears(GetCarYearsRequest getCarYearsRequest);

    /**
     * The request type is spelled GetCarDescrptionsRequest while the response is
     * GetCarDescriptionsResponse, so imports must use these exact names.
     */
    Observable<GetCarDescriptionsResponse> getCarDescriptions(GetCarDescrptionsRequest getCarDescrptionsRequest);


    Observable<SaveUserDataResponse> saveUserData(@Body SaveUserDataRequest saveUserDataRequest);
}
