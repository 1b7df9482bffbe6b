package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.EventsResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingRequest;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;

import rx.Observable;

public interface AgendaRepository {


    /**
     * Takes the token before the date, both as plain strings; this interface fixes no date format.
     */
    Observable<EventsResponse> getEvents(String token, String date);

    Observable<GiveRatingResponse> giveRating(GiveRatingRequest giveRatingRequest);

}
