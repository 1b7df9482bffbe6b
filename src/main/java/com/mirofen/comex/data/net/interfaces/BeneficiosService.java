/*
 * Declares the benefits lookup: one POST whose response is a BeneficiosResponse, with the request
 * object serialized as the body.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.BeneficiosRequest;
import com.mirofen.comex.data.models.BeneficiosResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface BeneficiosService {

    @POST("JsonShoppingClub/GetBenefits")
    Observable<BeneficiosResponse> getBeneficios(@Body BeneficiosRequest request);

}
