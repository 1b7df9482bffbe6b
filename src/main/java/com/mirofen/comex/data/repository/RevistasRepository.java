/*
 * Declares one call returning a RevistasResponse as an Observable; it takes no paging or filter
 * arguments.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.RevistasResponse;

import rx.Observable;

public interface RevistasRepository {

    Observable<RevistasResponse> getRevistas();

}
