/*
 * Wraps CircularesRepository calls that list circulars, load and save their comments, and toggle
 * likes, and routes each result to one CircularesListener through a separate callback per
 * operation. All four requests share one error path: any failure becomes the localized network
 * error message via onError, so the listener cannot tell which operation failed. Each call
 * replaces the stored Subscription, so stop() reaches only the latest request. Results are dropped
 * while no listener is set.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.CircularesResponse;
import com.mirofen.comex.data.models.ComentariosCircularesResponse;
import com.mirofen.comex.data.models.SaveCommentsCircularesRequest;
import com.mirofen.comex.data.models.SaveCommentsResponse;
import com.mirofen.comex.data.models.ToggleLikeRequest;
import com.mirofen.comex.data.models.ToggleLikeResponse;
import com.mirofen.comex.data.repository.CircularesRepository;

import rx.Subscription;

public class CircularesInteractor {
    private CircularesRepository repository;
    private CircularesListener listener;
    /**
     * Holds only the subscription most recently started by any of the four request methods.
     */
    private Subscription subscription;
    private Context context;

    public CircularesInteractor(CircularesRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(CircularesListener listener) {
        this.listener = listener;
    }

    public void getCirculares(String pag, String idPpg) {
        subscription = repository.getCirculares(pag, idPpg)
                .subscribe(res -> {
                    if (listener != null) {
                        listener.onSendCirculares(res);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * Passes the repository's SaveCommentsResponse through unchanged; unlike the community and
     * post interactors, no success flag is checked, so the listener must inspect the response
     * itself.
     */
    public void saveComments(SaveCommentsCircularesRequest body) {
        subscription = repository.saveComments(body)
                .subscribe(res -> {
                    if (listener != null) {
                        listener.onSendSaveComments(res);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * The circular id goes to the repository as a string, and comments are delivered in the order
     * the response gives them, with no sorting.
     */
    public void getComentariosCirculares(String idcircular) {
        subscription = repository.getComentariosCirculares(idcircular)
                .subscribe(res -> {
                    if (listener != null) {
                        listener.onSendCommentsCirculares(res);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }


    public void toggleLike(ToggleLikeRequest body) {
        subscription = repository.toggleLike(body)
                .subscribe(res -> {
                    if (listener != null) {
                        listener.onSendToggleLike(res);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }


    /**
     * Unsubscribing stops further callbacks from the latest request only.
     */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public interface CircularesListener {
        void onSendCirculares(CircularesResponse response);
        void onSendSaveComments(SaveCommentsResponse response);
        void onSendCommentsCirculares(ComentariosCircularesResponse response);
        void onSendToggleLike(ToggleLikeResponse response);
        void onError(String message);
    }
}
