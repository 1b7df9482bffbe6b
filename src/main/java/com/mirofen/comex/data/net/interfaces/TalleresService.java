package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.CheckInRequest;
import com.mirofen.comex.data.models.CheckInResponse;
import com.mirofen.comex.data.models.TalleresResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TalleresService {
    /**
     * The page is sent as the pag query parameter, and the POST goes out with an empty body.
     */
    @POST("/JsonWorkshop/ListWorkShops")
    Observable<TalleresResponse> getTalleres(@Query("pag") String pag);

    @POST("/JsonWorkShop/doCheckInByIdTaller")
    Observable<CheckInResponse> checkByIdTaller(@Body CheckInRequest request);

    /**
     * Takes GiveRatingTallerRequest but shares GiveRatingResponse with the agenda rating call.
     */
    @POST("/JsonWorkShop/GiveTallerRating")
    Observable<GiveRatingResponse> giveRating(@Body GiveRatingTallerRequest request);
}
