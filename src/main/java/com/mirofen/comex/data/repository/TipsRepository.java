/*
 * Declares one call, with no arguments, that returns a TipsResponse Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.TipsResponse;

import rx.Observable;

public interface TipsRepository {

    Observable<TipsResponse> getTips();
}
