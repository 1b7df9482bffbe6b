/*
 * Declares one call that sends a VacantesRequest and returns a VacantesResponse as an RxJava
 * Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.VacantesRequest;
import com.mirofen.comex.data.models.VacantesResponse;

import rx.Observable;

public interface VacantesRepository {
    Observable<VacantesResponse> getVacantes(VacantesRequest vacantesRequest);
}
