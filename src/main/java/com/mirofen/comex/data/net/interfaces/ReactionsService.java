/*
 * Fetches the reaction list for a post by POSTing a ReactionsRequest as JSON to a path relative to
 * the base URL.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.ReactionsRequest;
import com.mirofen.comex.data.models.reactions.ReactionsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ReactionsService {

    @POST("JsonPost/ListReactions")
    Observable<ReactionsResponse> getListReactions(@Body ReactionsRequest request);

}
