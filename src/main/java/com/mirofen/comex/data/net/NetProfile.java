/*
 * Backs the user's profile screen with ProfileService: listing the user's own posts, toggling
 * reactions on them, and uploading a new post as multipart parts. All three calls subscribe on the
 * io scheduler and deliver on the Android main thread. Only the upload also has a 120 second
 * timeout, which matches the community upload in NetComunidad.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.MyPostRequest;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.SavePostsCommunityResponse;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;
import com.mirofen.comex.data.net.interfaces.ProfileService;
import com.mirofen.comex.data.repository.ProfileRepository;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetProfile implements ProfileRepository {

    private ProfileService service;

    public NetProfile(ProfileService service) {
        this.service = service;
    }

    @Override
    public Observable<MyPostResponse> getListMyPost(MyPostRequest requestModel) {
        return service.getListMyPost(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ToggleReactionsResponse> toggleReactions(ToggleReactionsRequest request) {
        return service.toggleReactions(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parts are the same set as in NetComunidad.savePostCommunity: a map of named parts plus
     * content, idPpg and idsTagged. Here they go to ProfileService instead.
     */
    @Override
    public Observable<SavePostsCommunityResponse> savePostCommunity(Map<String, RequestBody> params, RequestBody content, RequestBody idPpg, RequestBody idsTagged) {
        return service.savePostCommunity(params, content, idPpg, idsTagged)
                .subscribeOn(Schedulers.io())
                .timeout(120, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
