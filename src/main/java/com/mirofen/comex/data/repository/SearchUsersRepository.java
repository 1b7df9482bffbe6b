/*
 * Declares a single user search call taking a SearchUsersRequest and returning a
 * SearchUsersResponse Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.SearchUsersRequest;
import com.mirofen.comex.data.models.SearchUsersResponse;

import rx.Observable;

public interface SearchUsersRepository {
    Observable<SearchUsersResponse> searchUsers(SearchUsersRequest searchUsersRequest);
}
