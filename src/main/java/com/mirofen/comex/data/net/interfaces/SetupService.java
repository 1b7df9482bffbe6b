/*
 * Sends the profile setup data as a JSON body and returns the server's SetupResponse.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.SetupDataRequest;
import com.mirofen.comex.data.models.SetupResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SetupService {

    @POST("JsonServices/SetupProfile")
    Observable<SetupResponse> setupData(@Body SetupDataRequest request);
}
