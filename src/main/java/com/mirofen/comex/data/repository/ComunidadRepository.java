package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.SavePostsCommunityResponse;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public interface ComunidadRepository {

    Observable<NoticiasResponse> getPosts(PostRequest postRequest);

    Observable<ToggleReactionsResponse>  toggleReactions(ToggleReactionsRequest toggleReactionsRequest);

    Observable<ComentariosResponse> getComments(CommentsRequest commentsRequest);

    /**
     * Every part is already an OkHttp RequestBody, so callers set each part's media type. The map
     * params may hold several String-keyed parts.
     */
    Observable<SavePostsCommunityResponse> savePostCommunity(Map<String, RequestBody> params, RequestBody content, RequestBody idPpg, RequestBody idsTagged);


}
