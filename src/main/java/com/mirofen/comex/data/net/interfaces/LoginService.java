/*
 * Declares the login calls: the token login, fetching the user's convention info, and registering
 * a device token for a user.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.LoginRequest;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.TokenUserResponse;
import com.mirofen.comex.data.models.UserInfoConvencionRequest;
import com.mirofen.comex.data.models.UserInfoConvencionResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginService {
    @POST("JsonLogin/LoginTokenV2")
    Observable<LoginResponse> login(@Body LoginRequest request);

    /**
     * Unlike the other two paths, this one starts with a slash, so it resolves from the host root.
     */
    @POST("/JsonLogin/GetUserInfoConvencion")
    Observable<UserInfoConvencionResponse> getUserInfoConvencion(@Body UserInfoConvencionRequest request);

    /**
     * A GET that sends both values as query parameters and has no body.
     */
    @GET("JsonNotifications/UsersToken")
    Observable<TokenUserResponse> tokenUser(@Query("id_ppg") String id_ppg, @Query("token") String token);
}
