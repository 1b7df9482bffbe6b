/*
 * Fetches the revistas list in a single call with no paging or user parameters, and reports to one
 * OnRevistasListener. The listener gets the full response on success, its message on a reported
 * failure, and network_error on a transport error. Each call replaces the stored subscription.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.RevistasResponse;
import com.mirofen.comex.data.repository.RevistasRepository;

import rx.Subscription;

public class RevistasInteractor {

    private RevistasRepository repository;
    private Context context;
    private OnRevistasListener listener;
    private Subscription subscription;

    public RevistasInteractor(RevistasRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnRevistasListener listener) {
        this.listener = listener;
    }

    public void getRevistas() {
        // Calling getRevistas again while a request is pending starts a second request, and both
        // results reach the listener.
        subscription = repository.getRevistas().subscribe(revistasResponse -> {
                if (listener != null) {
                    if (revistasResponse.isSuccess(revistasResponse)) {
                        listener.onSendRevistas(revistasResponse);
                    } else {
                        listener.onError(revistasResponse.getMessage());
                    }
                }
        }, error -> {
            if (listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }
    public interface OnRevistasListener {
        void onSendRevistas(RevistasResponse revistasResponse);
        void onError(String error);
    }
}
