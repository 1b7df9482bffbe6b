/*
 * Shows a rating dialog, which cannot be cancelled, for a notification about a workshop or event:
 * the user picks stars and writes a comment. onCreate binds the views, fills the labels, injects
 * both presenters through the application component and registers the dialog as the view of each.
 * A tap on send or on the circle image calls giveRating on the presenter that matches the
 * notification type and records the id in a shared-preferences list. The presenter answers through
 * onSuccessGiveRating or onError, and each shows a toast and closes the dialog.
 */
package com.mirofen.comex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.NotificacionElemento;
import com.mirofen.comex.ui.presenter.AgendaDetallePresenter;
import com.mirofen.comex.ui.presenter.TallerDetallePresenter;
import com.mirofen.comex.ui.views.CustomFontEditText;
import com.mirofen.comex.ui.views.CustomFontTextView;

import java.util.List;

import javax.inject.Inject;

public class DialogCalificarTallerMessage extends Dialog implements android.view.View.OnClickListener, TallerDetallePresenter.View, AgendaDetallePresenter.View {
    public Activity c;
    public Dialog d;
    private ImageView btnCloseMessage, circleNotNumber;
    private RatingBar ratingBar;
    private TextView send;
    private CustomFontTextView lblCalifica,lblLugar;
    private CustomFontEditText txtCalifica;
    /**
     * True when the item was already rated; the send and circle taps then show only a toast and
     * submit nothing.
     */
    private boolean mostrarMensaje;
    private NotificacionElemento datosNotificacion;

    @Inject
    TallerDetallePresenter tallerDetallePresenter;

    @Inject
    AgendaDetallePresenter agendaDetallePresenter;

    public DialogCalificarTallerMessage(Activity a, NotificacionElemento notificacionElemento, boolean yaCalificado) {
        super(a);
        this.c = a;
        this.datosNotificacion=notificacionElemento;
        this.mostrarMensaje=yaCalificado;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.util_calificar_taller_message);
        // The views must be looked up before the listener calls below, which dereference these
        // fields.
        setData();
        btnCloseMessage.setOnClickListener(this);
        send.setOnClickListener(this);
        circleNotNumber.setOnClickListener(this);
        lblCalifica.setText(lblCalifica.getText()+verificarTipo(datosNotificacion));
        lblLugar.setText(datosNotificacion.getNombreLugar());
        // Injection has to happen before the presenter calls below, or both presenter fields are
        // still null.
        initializeDagger();
        agendaDetallePresenter.setView(this);
        agendaDetallePresenter.initialize();

        tallerDetallePresenter.setView(this);
        tallerDetallePresenter.initialize();
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    /**
     * Type 1 gives " taller", type 2 gives " evento", and any other type gives an empty string;
     * the leading space separates the word from the label's text.
     */
    private String verificarTipo(NotificacionElemento datosNotificacion) {
        if(datosNotificacion.getTipoNot()==1){
            return " taller";
        }else if(datosNotificacion.getTipoNot()==2){
            return " evento";
        }
        return "";
    }

    private void setData() {
        btnCloseMessage = (ImageView) findViewById(R.id.btnCloseMessage);
        ratingBar = (RatingBar) findViewById(com.conexionmovilapp.comex.R.id.estrellas);
        send = (TextView) findViewById(R.id.send);
        circleNotNumber = (ImageView) findViewById(com.conexionmovilapp.comex.R.id.circleNotNumber);

        lblCalifica = (CustomFontTextView) findViewById(R.id.lblCalifica);
        lblLugar = (CustomFontTextView) findViewById(R.id.lblLugar);

        txtCalifica = (CustomFontEditText) findViewById(R.id.txtCalifica);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCloseMessage:
                dismiss();
                break;
            // Both ids fall through to the same submit handling.
            case com.conexionmovilapp.comex.R.id.circleNotNumber:
            case R.id.send:
                if(mostrarMensaje){
                    Toast.makeText(v.getContext(),"Ya has calificado este evento",Toast.LENGTH_SHORT).show();
                }else{
                    // The float rating goes through a string into a Double, and intValue truncates
                    // it, so 3.5 stars is sent as 3.
                    Double valueOfRating=Double.parseDouble(String.valueOf(ratingBar.getRating()));
                    if(datosNotificacion.getTipoNot()==1){
                        tallerDetallePresenter.giveRating(datosNotificacion.getId(),valueOfRating.intValue(),String.valueOf(txtCalifica.getText()));
                        // Reads the stored list, appends this id as a string and writes the list
                        // back under the same key; the event branch below uses its own key.
                        List<String> talleresCalificados = PreferencesHelper.getArrayPrefs("talleresCalificados", v.getContext());
                        talleresCalificados.add(datosNotificacion.getId()+"");
                        PreferencesHelper.setArrayPrefs("talleresCalificados",talleresCalificados,v.getContext());
                    }
                    // A type other than 1 or 2 sends nothing and records nothing.
                    if(datosNotificacion.getTipoNot()==2){
                        agendaDetallePresenter.giveRating(datosNotificacion.getId(),valueOfRating.intValue(),String.valueOf(txtCalifica.getText()));
                        List<String> eventosCalificados = PreferencesHelper.getArrayPrefs("eventosCalificados", v.getContext());
                        eventosCalificados.add(datosNotificacion.getId()+"");
                        PreferencesHelper.setArrayPrefs("eventosCalificados",eventosCalificados,v.getContext());
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by whichever presenter handled the rating once its request succeeds.
     */
    @Override
    public void onSuccessGiveRating(String message) {
        Toast.makeText(getContext(),"Gracias por calificar",Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Override
    public void onError(String message) {
        Toast.makeText(getContext(),"Hubo un error al calificar, reintenta de nuevo por favor",Toast.LENGTH_LONG).show();
        dismiss();

    }

    /**
     * Both loading hooks are required by the presenter view interfaces and do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
