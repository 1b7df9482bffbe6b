/*
 * Declares the profile calls: listing the user's own posts, toggling a reaction and creating a
 * post. Post creation repeats the multipart shape of ComunidadService and goes to the same
 * JsonPost/SavePosts path.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.MyPostRequest;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.SavePostsCommunityResponse;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface ProfileService {

    @POST("JsonPost/ListMyPosts")
    Observable<MyPostResponse> getListMyPost(@Body MyPostRequest request);

    @POST("JsonPost/ToggleReactions")
    Observable<ToggleReactionsResponse> toggleReactions(@Body ToggleReactionsRequest request);

    /**
     * Each PartMap key becomes the name of its part. The three fixed parts always go out under
     * content, id_ppg and idsppg_tagged, with the media types their RequestBody objects carry.
     */
    @Multipart
    @POST("JsonPost/SavePosts")
    Observable<SavePostsCommunityResponse> savePostCommunity(@PartMap Map<String, RequestBody> params,
                                                             @Part("content") RequestBody content,
                                                             @Part("id_ppg") RequestBody idppg,
                                                             @Part("idsppg_tagged") RequestBody idstagged);
}
