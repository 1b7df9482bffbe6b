/*
 * Declares post search and reaction toggling. Search results come back as MyPostResponse, the same
 * type as the profile's own post listing.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.SearchPostsRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SearchService {

    @POST("JsonPost/SearchPosts")
    Observable<MyPostResponse> getListPost(@Body SearchPostsRequest request);

    @POST("JsonPost/ToggleReactions")
    Observable<ToggleReactionsResponse> toggleReactions(@Body ToggleReactionsRequest request);

}
