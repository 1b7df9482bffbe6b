/*
 * Declares the talleres operations: a paged list, a check-in request and a rating call, each
 * returning an RxJava Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.CheckInRequest;
import com.mirofen.comex.data.models.CheckInResponse;
import com.mirofen.comex.data.models.TalleresResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingTallerRequest;

import rx.Observable;

public interface TalleresRepository {
    Observable<TalleresResponse> getTalleres(String pag);

    Observable<CheckInResponse> checkByIdTaller(CheckInRequest checkInRequest);

    /**
     * Returns the same GiveRatingResponse as AgendaRepository.giveRating but takes its own
     * GiveRatingTallerRequest.
     */
    Observable<GiveRatingResponse> giveRating(GiveRatingTallerRequest giveRatingTallerRequest);
}
