package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.CheckInRequest;
import com.mirofen.comex.data.models.CheckInResponse;
import com.mirofen.comex.data.models.TalleresResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingTallerRequest;

import rx.Observable;

public interface TalleresRepository {
    /**
     * Takes only a date and no token, unlike AgendaRepository.getEvents.
     */
    Observable<TalleresResponse> getTalleres(String date);

    Observable<CheckInResponse> checkByIdTaller(CheckInRequest checkInRequest);

    /**
     * Takes GiveRatingTallerRequest but returns the same GiveRatingResponse as
     * AgendaRepository.giveRating.
     */
    Observable<GiveRatingResponse> giveRating(GiveRatingTallerRequest giveRatingTallerRequest);
}
