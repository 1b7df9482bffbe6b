/*
 * Declares the community feed endpoints: listing posts, toggling reactions, listing comments and
 * creating a post. The first three use the same relative paths as NoticiasService. All of these
 * paths lack a leading slash, so Retrofit appends them to the base URL.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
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

public interface ComunidadService {
    @POST("JsonPost/ListPosts")
    Observable<NoticiasResponse> getPost(@Body PostRequest request);

    @POST("JsonPost/ToggleReactions")
    Observable<ToggleReactionsResponse> toggleReactions(@Body ToggleReactionsRequest request);

    @POST("JsonPost/ListComments")
    Observable<ComentariosResponse> getComments(@Body CommentsRequest request);

    /**
     * The upload is multipart. Each PartMap entry becomes a part named by its map key, next to the
     * three fixed parts content, id_ppg and idsppg_tagged. Every part takes its content type from
     * its RequestBody, so callers must build those bodies themselves.
     */
    @Multipart
    @POST("JsonPost/SavePosts")
    Observable<SavePostsCommunityResponse> savePostCommunity(@PartMap Map<String, RequestBody> params,
                                                             @Part("content") RequestBody content,
                                                             @Part("id_ppg") RequestBody idppg,
                                                             @Part("idsppg_tagged") RequestBody idstagged);

}
