/*
 * Shows a dialog anchored at the bottom of the screen, with a transparent background, that reports
 * the result of a QR check-in. The type given to the constructor picks the icon and message. Type
 * 2 swaps in the error image and text and type 3 the caution ones; any other value keeps what the
 * layout sets. The close image dismisses it.
 */
package com.mirofen.comex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirofen.comex.R;

public class DialogQRMessage extends Dialog implements android.view.View.OnClickListener {
    public Activity c;
    public Dialog d;
    private ImageView btnCloseMessage,imgCheckin;
    private TextView lblMensajeCheckin;
    private int tipoMensaje;

    public DialogQRMessage(Activity a, int tipo) {
        // The style goes to the Dialog constructor, while gravity and background are set on the
        // window at once, before onCreate runs.
        super(a,R.style.DialogSlideAnim);
        this.c = a;
        this.tipoMensaje=tipo;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.util_qr_message);
        // The views must be looked up before the listener and the type checks below use them.
        setData();
        btnCloseMessage.setOnClickListener(this);
        if(tipoMensaje==2){
            imgCheckin.setImageResource(R.drawable.check_disaproved);
            lblMensajeCheckin.setText(R.string.txt_message_qr_error);
        }
        if(tipoMensaje==3){
            imgCheckin.setImageResource(R.drawable.check_caution);
            lblMensajeCheckin.setText(R.string.txt_message_qr_caution);
        }
    }

    private void setData() {
        btnCloseMessage = (ImageView) findViewById(R.id.btnCloseMessage);
        lblMensajeCheckin = (TextView) findViewById(R.id.lblMensajeCheckin);
        imgCheckin = (ImageView) findViewById(R.id.imgCheckin);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCloseMessage:
                dismiss();
                break;
            default:
                break;
        }
    }
}
