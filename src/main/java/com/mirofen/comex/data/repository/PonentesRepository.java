/*
 * Declares one call returning a page of ponentes filtered by a String tipo.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.PonentesResponse;

import rx.Observable;

public interface PonentesRepository {

    Observable<PonentesResponse> getPonentes(String pag, String tipo);

}
