/*
 * Requests tips with the page fixed to 1 in the path, sending an empty POST body.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.TipsResponse;

import retrofit2.http.POST;

import rx.Observable;

public interface TipsService {
    @POST("/JsonTips/ListTips?pag=1")
    Observable<TipsResponse> getTips();
}
