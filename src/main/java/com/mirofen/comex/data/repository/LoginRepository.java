/*
 * Declares the sign-in contract: logging in with a LoginRequest, sending a user and token pair,
 * and fetching convention user info, each returned as an RxJava Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.LoginRequest;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.TokenUserResponse;
import com.mirofen.comex.data.models.UserInfoConvencionRequest;
import com.mirofen.comex.data.models.UserInfoConvencionResponse;

import rx.Observable;

public interface LoginRepository {

    Observable<LoginResponse> login(LoginRequest loginRequest);


    /**
     * Both values are plain Strings, passed user first and token second.
     */
    Observable<TokenUserResponse> tokenUser(String user, String token);

    Observable<UserInfoConvencionResponse> getUserInfoConvencion(UserInfoConvencionRequest userInfoConvencionRequest);

}
