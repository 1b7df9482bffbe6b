/*
 * Drives a step-by-step vehicle lookup and a final save of the user's data, passing each request
 * to the repository and relaying results to whichever listener is registered. The lookups narrow
 * step by step: brands need only tipo, models add marca, years add modelo and descriptions add
 * anio, so a caller feeds each step the selections made in the previous one. All four lookups
 * report to one OnSolicitudCompraListener, while saveUserData reports to a separate
 * OnSaveUserDataListener. Every callback checks for a null listener, so results arriving while no
 * listener is set are dropped.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.GetCarBrandsRequest;
import com.mirofen.comex.data.models.GetCarBrandsResponse;
import com.mirofen.comex.data.models.GetCarDescriptionsResponse;
import com.mirofen.comex.data.models.GetCarDescrptionsRequest;
import com.mirofen.comex.data.models.GetCarModelsRequest;
import com.mirofen.comex.data.models.GetCarModelsResponse;
import com.mirofen.comex.data.models.GetCarYearsRequest;
import com.mirofen.comex.data.models.GetCarYearsResponse;
import com.mirofen.comex.data.models.SaveUserDataRequest;
import com.mirofen.comex.data.repository.SolicitudCompraAutomovilRepository;

import java.util.List;

import rx.Subscription;

public class SolicitudCompraAutomovilInteractor {

    /**
     * Overwritten by every request, so it only ever refers to the latest call's subscription.
     */
    private Subscription subscription;
    private SolicitudCompraAutomovilRepository repository;
    /**
     * Used only to resolve the network_error string when a request's stream fails.
     */
    private Context context;
    private OnSolicitudCompraListener listener;
    private OnSaveUserDataListener listenerSaveUserData;

    public SolicitudCompraAutomovilInteractor(SolicitudCompraAutomovilRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnSolicitudCompraListener listener) {
        this.listener = listener;
    }

    public void setListenerSaveUserData(OnSaveUserDataListener listenerSaveUserData) {
        this.listenerSaveUserData = listenerSaveUserData;
    }

    /**
     * Requests the brand list for tipo; a response that passes isSuccess delivers getMarcas to
     * onSendMarcas, otherwise the server's own message goes to onError.
     */
    public void getCarBrands(String tipo){
        subscription = repository
                .getCarBrands(new GetCarBrandsRequest(tipo))
                .subscribe(getCarBrandsResponse -> {
            if(listener != null) {
                if (getCarBrandsResponse.isSuccess(getCarBrandsResponse)) {
                    listener.onSendMarcas(getCarBrandsResponse.getMarcas());
                } else {
                    listener.onError(getCarBrandsResponse.getMessage());
                }
            }
        },throwable -> {
            if(listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }

    /**
     * Second lookup: tipo and marca together select the models, which are returned through
     * onSendModels.
     */
    public void getCarModels(String tipo, String marca){
        subscription = repository.getCarModels(new GetCarModelsRequest(tipo, marca)).subscribe(getCarModelsResponse -> {
            if(listener != null) {
                if (getCarModelsResponse.isSuccess(getCarModelsResponse)) {
                    listener.onSendModels(getCarModelsResponse.getModelos());
                } else {
                    listener.onError(getCarModelsResponse.getMessage());
                }
            }
        },throwable -> {
            if(listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }

    /**
     * Third lookup, keyed by tipo, marca and modelo; on success the year list goes to onSendYears.
     */
    public void getCarYears(String tipo, String marca, String modelo){
        subscription = repository.getCarYears(new GetCarYearsRequest(tipo, marca, modelo)).subscribe(getCarYearsResponse -> {
            if(listener != null) {
                if (getCarYearsResponse.isSuccess(getCarYearsResponse)) {
                    listener.onSendYears(getCarYearsResponse.getAnios());
                } else {
                    listener.onError(getCarYearsResponse.getMessage());
                }
            }
        },throwable -> {
            if(listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }

    /**
     * Final lookup using all four selections; the characteristics list goes to onSendDescriptions.
     */
    public void getCarDescriptions(String tipo, String marca, String modelo, String anio){
        subscription = repository.getCarDescriptions(new GetCarDescrptionsRequest(tipo, marca, modelo, anio))
                .subscribe(getCarDescriptionsResponse -> {
            if(listener != null) {
                if (getCarDescriptionsResponse.isSuccess(getCarDescriptionsResponse)) {
                    listener.onSendDescriptions(getCarDescriptionsResponse.getCaracteristicas());
                } else {
                    listener.onError(getCarDescriptionsResponse.getMessage());
                }
            }
        },throwable -> {
            if(listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }

    /**
     * Sends the caller's prebuilt request unchanged; on success the folio from the response goes
     * to onSendFolio. Failures split the same way as the lookups: the response message for an
     * unsuccessful reply, network_error for a stream error.
     */
    public void saveUserData(SaveUserDataRequest request){
        subscription = repository.saveUserData(request).subscribe(saveUserDataResponse -> {
            if(listenerSaveUserData != null) {
                if (saveUserDataResponse.isSuccess(saveUserDataResponse)) {
                    listenerSaveUserData.onSendFolio(saveUserDataResponse.getFolio());
                } else {
                    listenerSaveUserData.onError(saveUserDataResponse.getMessage());
                }
            }
        }, throwable -> {
            if(listenerSaveUserData != null) {
                listenerSaveUserData.onError(context.getString(R.string.network_error));
            }
        });
    }

    /**
     * Kept apart from the lookup listener; it is registered through setListenerSaveUserData and
     * used only by saveUserData.
     */
    public interface OnSaveUserDataListener{
        void onSendFolio(String folio);
        void onError(String message);
    }

    /**
     * One callback per lookup step plus a shared onError, which receives either a server message
     * or the network_error text.
     */
    public interface OnSolicitudCompraListener{
        void onSendMarcas(List<GetCarBrandsResponse.MarcasItem> marcasItems);

        void onSendModels(List<GetCarModelsResponse.ModelosItem> modelosItems);

        void onSendYears(List<GetCarYearsResponse.AniosItem> aniosItems);

        void onSendDescriptions(List<GetCarDescriptionsResponse.CaracteristicasItem> caracteristicasItems);

        void onError(String message);
    }
}
