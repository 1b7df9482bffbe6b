/*
 * Shows a notification badge whose count is stored in PreferencesHelper under the key
 * "notificaciones", so every instance reads and writes the same stored counter. Each constructor
 * calls init, which inflates the badge layout into this view and keeps the hosting Activity. The
 * refresh, add and quit methods then post their read, update and redraw to that Activity's UI
 * thread, so they can be called from any thread.
 */
package com.mirofen.comex.utils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.ButterKnife;

import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;

public class MenuNotificacion extends ConstraintLayout {

    ConstraintSet constraintSet;

    PreferencesHelper preferencesHelper;
    public Activity currentActivity;
    private TextView notNumber;
    private ImageView circleNotNumber;

    public MenuNotificacion(Context context) {
        super(context);
        init(context);
    }

    public MenuNotificacion(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MenuNotificacion(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context){
        // The cast requires the view to be created with an Activity context; any other Context
        // throws ClassCastException here, and runOnUiThread below depends on it.
        currentActivity=(Activity)context;

        // attachToRoot is true, so the layout's views become children of this ConstraintLayout and
        // the returned v is this view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.menu_notifications,this,true);

        circleNotNumber = v.findViewById(com.conexionmovilapp.comex.R.id.circleNotNumber);
        notNumber = v.findViewById(com.conexionmovilapp.comex.R.id.notNumber);

        preferencesHelper = new PreferencesHelper(context);
        ButterKnife.bind(this, v);
    }

    public void refreshNotifications() {
        currentActivity.runOnUiThread(() -> {
            int mensajes = preferencesHelper.getInt("notificaciones",0);
            // A stored negative count is shown as 0 and hides the badge, but the stored value is
            // not rewritten.
            if (mensajes < 0) mensajes = 0;
            notNumber.setText(String.valueOf(mensajes));
            circleNotNumber.setVisibility(mensajes==0?GONE:VISIBLE);
        });
    }

    public void addNotification() {
        currentActivity.runOnUiThread(() -> {
            int mensajes = preferencesHelper.getInt("notificaciones",0);
            mensajes +=1;
            preferencesHelper.setInt("notificaciones",mensajes);

            notNumber.setText(String.valueOf(mensajes));
            circleNotNumber.setVisibility(VISIBLE);
        });
    }

    public void quitNotification() {
        currentActivity.runOnUiThread(() -> {
            int mensajes = preferencesHelper.getInt("notificaciones",0);
            mensajes -=1;
            // Clamping keeps the stored count from going below zero: removing from 0 stores 0
            // again and hides the badge.
            if (mensajes < 0) mensajes = 0;
            preferencesHelper.setInt("notificaciones",mensajes);

            notNumber.setText(String.valueOf(mensajes));
            circleNotNumber.setVisibility(mensajes==0?GONE:VISIBLE);
        });
    }
}
