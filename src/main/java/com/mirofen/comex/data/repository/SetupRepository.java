/*
 * Declares a single call that sends a SetupDataRequest and returns the resulting SetupResponse as
 * an Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.SetupDataRequest;
import com.mirofen.comex.data.models.SetupResponse;

import rx.Observable;

public interface SetupRepository {

    Observable<SetupResponse> setupData(SetupDataRequest setupDataRequest);


}
