/*
 * Sends a ReactionsRequest built from a page number and a post id through the repository, and
 * routes the checked result to one listener. Each call replaces the stored subscription with its
 * own.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.ReactionsRequest;
import com.mirofen.comex.data.models.reactions.ReactionsResponse;
import com.mirofen.comex.data.repository.ReactionsRepository;

import rx.Subscription;

/**
 * Loads the reactions on one post page by page, using pag. A response that reports failure goes
 * to onError with its message. Transport errors give network_error.
 */
public class ReactionsInteractor {

    private ReactionsRepository repository;
    private Subscription subscription;
    private OnReactionsListener listener;
    private Context context;

    public ReactionsInteractor(ReactionsRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnReactionsListener listener) {
        this.listener = listener;
    }

    public void getReactions(int pag, int postId) {
        // The request gets pag first and postId second; both are ints with no range check here.
        subscription = repository.getListReactions(new ReactionsRequest(pag, postId)).subscribe(
                ltsReactions -> {
                    if (listener != null) {
                        // On success the whole response object is passed, so the listener reads
                        // the reactions from it itself.
                        if (ltsReactions.isSuccess(ltsReactions)) {
                            listener.onSendListReactions(ltsReactions);
                        } else {
                            listener.onError(ltsReactions.getMessage());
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
     * Callbacks run on the thread the repository emits on, since no scheduler switch is made here.
     */
    public interface OnReactionsListener {
        void onSendListReactions(ReactionsResponse ltsReactions);
        void onError(String error);
    }
}
