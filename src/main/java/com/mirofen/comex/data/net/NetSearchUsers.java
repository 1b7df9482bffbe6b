/*
 * Sends a user search request to SearchUsersService. The call is subscribed on the io scheduler,
 * and its results and errors are delivered on the Android main thread.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.SearchUsersRequest;
import com.mirofen.comex.data.models.SearchUsersResponse;
import com.mirofen.comex.data.net.interfaces.SearchUsersService;
import com.mirofen.comex.data.repository.SearchUsersRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetSearchUsers implements SearchUsersRepository {
    private SearchUsersService service;

    public NetSearchUsers(SearchUsersService service) {
        this.service = service;
    }

    @Override
    public Observable<SearchUsersResponse> searchUsers(SearchUsersRequest request) {
        return service.searchUsers(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
