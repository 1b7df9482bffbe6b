/*
 * Wraps LoginService for authentication calls: a login with a request object, a token call keyed
 * by user and token strings, and a fetch of the user's convention info. Each subscribes on the io
 * scheduler and emits on the Android main thread. The class stores no session or token, so
 * whatever login returns must be kept by the caller for later calls.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.LoginRequest;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.TokenUserResponse;
import com.mirofen.comex.data.models.UserInfoConvencionRequest;
import com.mirofen.comex.data.models.UserInfoConvencionResponse;
import com.mirofen.comex.data.net.interfaces.LoginService;
import com.mirofen.comex.data.repository.LoginRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetLogin implements LoginRepository {

    private LoginService service;

    public NetLogin(LoginService service) {
        this.service = service;
    }

    @Override
    public Observable<LoginResponse> login(LoginRequest request) {
        return service.login(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * user and token are passed to the service as two separate strings in this order. Swapping
     * them at the call site would not be caught here.
     */
    @Override
    public Observable<TokenUserResponse> tokenUser(String user, String token) {
        return service.tokenUser(user, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserInfoConvencionResponse> getUserInfoConvencion(UserInfoConvencionRequest request) {
        return service.getUserInfoConvencion(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
