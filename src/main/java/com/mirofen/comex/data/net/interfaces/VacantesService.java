/*
 * Fetches vacancies by POSTing a VacantesRequest as JSON to a path relative to the base URL.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.VacantesRequest;
import com.mirofen.comex.data.models.VacantesResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface VacantesService {
    @POST("JsonServices/GetVacancies")
    Observable<VacantesResponse> getVacantes(@Body VacantesRequest request);
}
