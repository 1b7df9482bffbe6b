/*
 * Requests one page of speakers of a given type and forwards the response to one PonentesListener.
 * A transport failure gives network_error, and stop() cancels the pending request.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.PonentesResponse;
import com.mirofen.comex.data.repository.PonentesRepository;

import rx.Subscription;

/**
 * Fetches speakers of one type. The response is passed on with no success check, so a
 * server-reported failure still arrives through onSendPonentes.
 */
public class PonentesInteractor {

    private PonentesRepository repository;
    private Context context;
    private Subscription subscription;
    private PonentesListener listener;

    public PonentesInteractor(PonentesRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(PonentesListener listener) {
        this.listener = listener;
    }

    /**
     * pag and tipo go to the repository unchanged as strings; no parsing or range check happens
     * here.
     */
    public void getPonentes(String pag, String tipo) {
        subscription = repository.getPonentes(pag, tipo).subscribe(ponentesResponse -> {
            if (listener != null) {
                listener.onSendPonentes(ponentesResponse);
            }

        }, error -> {
            if (listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }



    /**
     * Does nothing if no request has been made yet, since the field is still null.
     */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public interface PonentesListener {
        void onSendPonentes(PonentesResponse ponentes);
        void onError(String error);
    }
}
