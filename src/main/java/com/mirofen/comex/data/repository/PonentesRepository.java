package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.PonentesResponse;

import rx.Observable;

public interface PonentesRepository {

    /**
     * Takes the token and date in the same order as AgendaRepository.getEvents.
     */
    Observable<PonentesResponse> getPonentes(String token, String date);

}
