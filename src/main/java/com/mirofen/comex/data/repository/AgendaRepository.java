/*
 * Declares the agenda contract: fetching a page of events for a given user id and sending a
 * rating, each delivered as an RxJava Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.EventsResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingRequest;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;

import rx.Observable;

public interface AgendaRepository {


    Observable<EventsResponse> getEvents(String pag, String idUser);

    Observable<GiveRatingResponse> giveRating(GiveRatingRequest giveRatingRequest);

}
