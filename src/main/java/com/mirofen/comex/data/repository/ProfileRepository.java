/*
 * Declares the profile operations: listing the user's own posts, toggling reactions and saving a
 * community post, each returning an RxJava Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.MyPostRequest;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.SavePostsCommunityResponse;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public interface ProfileRepository {

    Observable<MyPostResponse> getListMyPost(MyPostRequest myPostRequest);

    Observable<ToggleReactionsResponse>  toggleReactions(ToggleReactionsRequest toggleReactionsRequest);

    /**
     * Mirrors ComunidadRepository.savePostCommunity exactly, taking the same map of parts and the
     * same three RequestBody arguments.
     */
    Observable<SavePostsCommunityResponse> savePostCommunity(Map<String, RequestBody> params, RequestBody content, RequestBody idPpg, RequestBody idsTagged);

}
