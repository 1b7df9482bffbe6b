/*
 * Searches users by a query string. The whole SearchUsersResponse goes to one
 * OnSearchUsersListener when it reports success, and its message goes to onError otherwise.
 * Transport errors become network_error. The setter is named SetListener, so callers must use that
 * exact name.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.SearchUsersRequest;
import com.mirofen.comex.data.models.SearchUsersResponse;
import com.mirofen.comex.data.repository.SearchUsersRepository;

import rx.Subscription;

public class SearchUsersInteractor {

    private SearchUsersRepository repository;
    private OnSearchUsersListener listener;
    private Subscription subscription;
    private Context context;

    public SearchUsersInteractor(SearchUsersRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void SetListener(OnSearchUsersListener listener) {
        this.listener = listener;
    }

    /**
     * The query goes into the request unchanged; an empty or null query is not filtered out here.
     */
    public void searchUsers(String query) {
        subscription = repository.searchUsers(new SearchUsersRequest(query)).subscribe(
                searchUsersResponse -> {
                    if (listener != null) {
                        // This response's isSuccess takes no argument, unlike the other response
                        // models used in these interactors.
                        if (searchUsersResponse.isSuccess()) {
                            listener.onSendUsers(searchUsersResponse);
                        } else {
                            listener.onError(searchUsersResponse.getMessage());
                        }
                    }
                },
                error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }
    public interface OnSearchUsersListener {
        void onSendUsers(SearchUsersResponse searchUsersResponse);
        void onError(String error);
    }
}
