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
     * Takes the username and password as separate strings, unlike login, which wraps them in a
     * request object.
     */
    Observable<TokenUserResponse> tokenUser(String username, String password);

    Observable<UserInfoConvencionResponse> getUserInfoConvencion(UserInfoConvencionRequest userInfoConvencionRequest);

}
