/*
 * Declares the agenda endpoints: a paged event listing selected through query parameters, and a
 * rating upload sent as a JSON body.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.EventsResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AgendaService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not below the base
     * URL's path.
     */
    @GET("/JsonSchedule/ListEvents")
    Observable<EventsResponse> getEvents(@Query("pag")String pag, @Query("id_user") String id_user);

    @POST("/JsonSchedule/GiveRating")
    Observable<GiveRatingResponse> giveRating(@Body GiveRatingRequest request);
}
