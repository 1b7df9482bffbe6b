/*
 * Sends a caller-built SetupDataRequest. When the response reports success, only its path string
 * reaches onSuccessSetup as a url. A failed response sends its message to onError, and a transport
 * error sends network_error. stop() cancels the one stored subscription.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.SetupDataRequest;
import com.mirofen.comex.data.repository.SetupRepository;

import rx.Subscription;

public class SetupInteractor {

    private SetupRepository repository;
    private OnSetup listener;
    private Subscription subscription;
    private Context context;

    public SetupInteractor(SetupRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnSetup listener) {
        this.listener = listener;
    }

    public void setupData(SetupDataRequest request) {
        subscription = repository.setupData(request).subscribe(
                setupResponse -> {
                    if (listener != null) {
                        if (setupResponse.isSuccess(setupResponse)) {
                            // Everything but the path is dropped, so a listener gets no other data
                            // from a successful setup.
                            listener.onSuccessSetup(setupResponse.getPath());
                        } else {
                            listener.onError(setupResponse.getMessage());
                        }
                    }
                }
                , error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * Unsubscribing stops further callbacks for a pending request; if the request already
     * finished, this has no visible effect.
     */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();

        }
    }

    public interface OnSetup {
        void onSuccessSetup(String url);
        void onError(String error);
    }
}
