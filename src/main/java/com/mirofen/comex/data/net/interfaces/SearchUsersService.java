/*
 * Searches users by sending a SearchUsersRequest as the JSON body to a JsonServices path relative
 * to the base URL.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.SearchUsersRequest;
import com.mirofen.comex.data.models.SearchUsersResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SearchUsersService {
    @POST("JsonServices/SearchUsers")
    Observable<SearchUsersResponse> searchUsers(@Body SearchUsersRequest request);

}
