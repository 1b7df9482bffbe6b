/*
 * Declares one operation that returns the list of reactions for a ReactionsRequest as an RxJava
 * Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.ReactionsRequest;
import com.mirofen.comex.data.models.reactions.ReactionsResponse;

import rx.Observable;

public interface ReactionsRepository {

    Observable<ReactionsResponse> getListReactions(ReactionsRequest reactionsRequest);


}
