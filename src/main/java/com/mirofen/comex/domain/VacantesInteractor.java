/*
 * Requests one page of vacantes by number and passes the extracted item list to an
 * OnVacantesListener, or the localized network_error text when the stream fails.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.VacantesRequest;
import com.mirofen.comex.data.models.VacantesResponse;
import com.mirofen.comex.data.repository.VacantesRepository;

import java.util.List;

import rx.Subscription;

public class VacantesInteractor {

    private Subscription subscription;
    private VacantesRepository repository;
    private Context context;
    private OnVacantesListener listener;

    public VacantesInteractor(VacantesRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnVacantesListener listener) {
        this.listener = listener;
    }

    /**
     * Wraps idPagina in a VacantesRequest; only the list from getItems reaches the listener, and
     * the response is not checked for success before delivery.
     */
    public void getVacantes(int idPagina){
        subscription = repository.getVacantes(new VacantesRequest(idPagina)).subscribe(vacantesResponse -> {
            if(listener != null) {
                List<VacantesResponse.Vacante> vacantes = vacantesResponse.getItems();
                listener.onSendVacantes(vacantes);
            }
        },throwable -> {
            if(listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }

    /**
     * Callbacks for getVacantes; onError only ever gets the network_error text, since this flow
     * has no branch for an unsuccessful response.
     */
    public interface OnVacantesListener{
        void onSendVacantes(List<VacantesResponse.Vacante> vacantes);
        void onError(String message);
    }
}
