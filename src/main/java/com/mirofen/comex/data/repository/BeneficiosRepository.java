/*
 * Declares one operation that takes a BeneficiosRequest and returns its BeneficiosResponse as an
 * RxJava Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.BeneficiosRequest;
import com.mirofen.comex.data.models.BeneficiosResponse;

import rx.Observable;

public interface BeneficiosRepository {

    Observable<BeneficiosResponse> getBeneficios(BeneficiosRequest beneficiosRequest);

}
