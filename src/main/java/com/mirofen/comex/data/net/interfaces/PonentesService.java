/*
 * Lists speakers by page and tipo as query parameters on a POST whose body is empty.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.PonentesResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PonentesService {
    @POST("/JsonSpeakers/ListSpeakers")
    Observable<PonentesResponse> getPonentes(@Query("pag") String pag, @Query("tipo") String tipo);
}
