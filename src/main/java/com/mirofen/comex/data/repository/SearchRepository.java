/*
 * Declares post search and reaction toggling, reusing the ToggleReactionsRequest and
 * ToggleReactionsResponse types of the feed and profile repositories.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.SearchPostsRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;

import rx.Observable;

public interface SearchRepository {
    /**
     * Returns the same MyPostResponse as ProfileRepository.
     */
    Observable<MyPostResponse> getListPost(SearchPostsRequest searchPostsRequest);

    /**
     * Same signature as toggleReactions in the other post repositories.
     */
    Observable<ToggleReactionsResponse>  toggleReactions(ToggleReactionsRequest toggleReactionsRequest);

}
