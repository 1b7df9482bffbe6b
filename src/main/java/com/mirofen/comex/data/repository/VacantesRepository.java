package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.VacantesRequest;
import com.mirofen.comex.data.models.VacantesResponse;

import rx.Observable;

public interface VacantesRepository {
    /**
     * Takes a VacantesRequest, whatever the parameter name says.
     */
    Observable<VacantesResponse> getVacantes(VacantesRequest tipsVacantesRequest);
}
