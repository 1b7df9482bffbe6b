/*
 * Loads tips from the repository and forwards the whole response to a TipsListener, or the
 * localized network_error text if the stream fails; stop cancels the pending request.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.TipsResponse;
import com.mirofen.comex.data.repository.TipsRepository;

import rx.Subscription;

public class TipsInteractor {

    private TipsRepository repository;
    private Subscription subscription;
    private Context context;
    private TipsListener listener;

    public TipsInteractor(TipsRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(TipsListener listener) {
        this.listener = listener;
    }

    /**
     * No success check is made here; the raw response reaches onSendTips, and nothing is delivered
     * if no listener is set.
     */
    public void getTips(){
        subscription = repository.getTips().subscribe(tipsResponse -> {
            if(listener != null) {
                listener.onSendTips(tipsResponse);
            }
        },throwable -> {
            if(listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }

    public interface TipsListener{
        void onSendTips(TipsResponse response);
        void onError(String errorMessage);
    }

    /**
     * The null check makes this a no-op when getTips was never called.
     */
    public void stop(){
        if(subscription != null){
            subscription.unsubscribe();
        }
    }
}
