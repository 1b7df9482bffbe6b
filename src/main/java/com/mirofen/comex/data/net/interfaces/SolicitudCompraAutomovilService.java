/*
 * Declares the car purchase endpoints, which fetch brands, models, years and descriptions and save
 * the user's data. There are five POST calls under JsonShoppingClub, each taking its own request
 * type as the JSON body. The paths lack a leading slash, so they are appended to the base URL.
 */
package com.mirofen.comex.data.net.interfaces;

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
import retrofit2.http.POST;

import rx.Observable;

public interface SolicitudCompraAutomovilService {

    @POST("JsonShoppingClub/GetCarBrands")
    Observable<GetCarBrandsResponse> getCarBrands(@Body GetCarBrandsRequest request);

    @POST("JsonShoppingClub/GetCarModels")
    Observable<GetCarModelsResponse> getCarModels(@Body GetCarModelsRequest request);

    @POST("JsonShoppingClub/GetCarYears")
    Observable<GetCarYearsResponse> getCarYears(@Body GetCarYearsRequest request);

    @POST("JsonShoppingClub/GetCarDescriptions")
    Observable<GetCarDescriptionsResponse> getCarDescriptions(@Body GetCarDescrptionsRequest request);

    /**
     * This is the only call here that submits user data; the four above only fetch lists.
     */
    @POST("JsonShoppingClub/SaveUserData")
    Observable<SaveUserDataResponse> saveUserData(@Body SaveUserDataRequest request);
}
