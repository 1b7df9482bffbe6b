/*
 * Runs agenda requests through AgendaRepository and reports results to one of two listeners: the
 * list listener receives events, and the detail listener receives rating submissions. Each request
 * subscribes immediately and stores its Subscription in one shared field, so stop() cancels only
 * the most recently started request. A failure in either call is reported as the localized network
 * error string, without the error's details. If no listener is set, the result is dropped.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.EventsResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingRequest;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;
import com.mirofen.comex.data.repository.AgendaRepository;

import rx.Subscription;

public class AgendaInteractor {
    private AgendaRepository repository;
    private AgendaListener listener;
    private AgendaDetalleListener listenerDetalle;
    private Subscription subscription;
    private Context context;

    public AgendaInteractor(AgendaRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(AgendaListener listener) {
        this.listener = listener;
    }

    public void setListenerDetalle(AgendaDetalleListener listener) {
        this.listenerDetalle = listener;
    }

    public void getEvents(String pag, String idUser) {
        subscription = repository.getEvents(pag, idUser)
                .subscribe(res -> {
                    if (listener != null) {
                        listener.onSendEvents(res);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * Only listenerDetalle receives this outcome, so setListenerDetalle must be called first for
     * the result to be seen; setListener has no effect on this call.
     */
    public void giveRating(GiveRatingRequest request) {
        subscription = repository.giveRating(request)
                .subscribe(res -> {
                    if (listenerDetalle != null) {
                        listenerDetalle.onSuccessGiveRating(res);
                    }
                }, error -> {
                    if (listenerDetalle != null) {
                        listenerDetalle.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * Does nothing when no request has been started yet.
     */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public interface AgendaListener {
        void onSendEvents(EventsResponse response);

        void onError(String message);
    }


    public interface AgendaDetalleListener {
        void onSuccessGiveRating(GiveRatingResponse response);

        void onError(String message);
    }
}
