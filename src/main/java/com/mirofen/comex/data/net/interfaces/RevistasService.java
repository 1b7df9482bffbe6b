/*
 * Fetches the magazine list with a POST that has no parameters and an empty body.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.RevistasResponse;

import retrofit2.http.POST;

import rx.Observable;

public interface RevistasService {
    @POST("JsonMagazines/ListMagazines")
    Observable<RevistasResponse> getRevistas();
}
