/*
 * Fetches one page of benefits through BeneficiosRepository and hands the response's item list to
 * the registered listener. On failure, the listener gets the localized network error string
 * instead. The single Subscription field holds only the latest request, and results that arrive
 * with no listener set are dropped.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.BeneficiosRequest;
import com.mirofen.comex.data.models.BeneficiosResponse;
import com.mirofen.comex.data.repository.BeneficiosRepository;

import java.util.List;

import rx.Subscription;

public class BeneficiosInteractor {
    private BeneficiosRepository repository;
    private OnBeneficiosListener listener;
    private Subscription subscription;
    private Context context;

    public BeneficiosInteractor(BeneficiosRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnBeneficiosListener listener) {
        this.listener = listener;
    }

    /**
     * idPpg is not used; only page goes into the request.
     */
    public void getBeneficios(int page, String idPpg) {
        // The page number is the only value placed into the request object.
        subscription = repository.getBeneficios(new BeneficiosRequest(page))
                .subscribe(response -> {
                    if (listener != null) {
                        // Only getItems() is forwarded; the rest of the response never reaches the
                        // listener.
                        List<BeneficiosResponse.Beneficio> beneficios
                                = response.getItems();
                        listener.onSendBeneficios(beneficios);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }

    public interface OnBeneficiosListener {
        void onSendBeneficios(List<BeneficiosResponse.Beneficio> beneficios);

        void onError(String message);
    }
}
