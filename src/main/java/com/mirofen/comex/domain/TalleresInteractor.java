/*
 * Fetches pages of talleres, submits QR check-ins and sends taller ratings through the repository,
 * forwarding outcomes to two listeners: TalleresListener for the list and check-in,
 * TallerDetalleListener for ratings. All three calls share one subscription field, and stop
 * cancels whatever that field holds last.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.CheckInRequest;
import com.mirofen.comex.data.models.CheckInResponse;
import com.mirofen.comex.data.models.TalleresResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingTallerRequest;
import com.mirofen.comex.data.repository.TalleresRepository;

import rx.Subscription;

public class TalleresInteractor {

    private TalleresRepository repository;
    private Subscription subscription;
    private Context context;
    private TalleresListener listener;
    private TallerDetalleListener listenerDetalle;

    public TalleresInteractor(TalleresRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(TalleresListener listener) {
        this.listener = listener;
    }

    public void setListenerDetalle(TallerDetalleListener listenerDetalle) {
        this.listenerDetalle = listenerDetalle;
    }

    /**
     * The page arrives as a String and is passed on unchanged; the whole response goes to
     * onSendTalleres with no success check, unlike check-in.
     */
    public void getTalleres(String pag){

        subscription = repository.getTalleres(pag).subscribe(talleresResponse -> {
            if(listener != null) {
                listener.onSendTalleres(talleresResponse);
            }
        }, throwable -> {
            if(listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }

    /**
     * Wraps the QR id and numeric taller id in a CheckInRequest; an unsuccessful response reports
     * its own message, and a stream error reports a fixed message rather than the network_error
     * resource.
     */
    public void checkInByIdTaller(String idQr, int idTaller){
        subscription = repository.checkByIdTaller(new CheckInRequest(idQr, idTaller)).subscribe(checkInResponse -> {
            if (listener != null) {
                if (checkInResponse.isSuccess(checkInResponse)) {
                    listener.onSuccessCheckIn(checkInResponse);
                } else {
                    listener.onError(checkInResponse.getMessage());
                }
            }
        }, throwable -> {
            if (listener != null) {
                listener.onError("Hubo un error al intentar mandar el QR");
            }
        });
    }

    /**
     * Ratings report to listenerDetalle, not listener, and the response is passed on without an
     * isSuccess check, so the detail listener has to inspect it itself.
     */
    public void giveRating(GiveRatingTallerRequest request){
        subscription = repository.giveRating(request).subscribe(giveRatingResponse -> {
            if (listenerDetalle != null) {
                listenerDetalle.onSuccessGiveRating(giveRatingResponse);
            }
        }, throwable -> {
            if (listenerDetalle != null) {
                listenerDetalle.onError(context.getString(R.string.network_error));
            }
        });
    }

    public interface TalleresListener{
        void onSendTalleres(TalleresResponse response);
        void onSuccessCheckIn(CheckInResponse response);
        void onError(String errorMessage);
    }

    public interface TallerDetalleListener{
        void onSuccessGiveRating(GiveRatingResponse response);
        void onError(String errorMessage);
    }

    /**
     * Because every request overwrites subscription, this cancels only the latest one; before any
     * request the null check makes it a no-op.
     */
    public void stop(){
        if(subscription != null){
            subscription.unsubscribe();
        }
    }
}
