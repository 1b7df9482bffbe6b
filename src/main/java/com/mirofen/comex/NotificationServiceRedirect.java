/*
 * Handles incoming push messages: each one is first saved as a row in the local "notificaciones"
 * table, reported to analytics, and added to an open notifications menu on its UI thread. If the
 * app is in the foreground, the message then goes to handlePush on the main looper and
 * onMessageReceived returns true; otherwise it returns false. When a notification is opened,
 * startActivityForPushMessage routes it: a post_id opens the post detail, a taller or evento id to
 * rate opens home with a rating prompt, and anything else opens home. Small helpers classify a
 * message only from its bundle keys, so every caller sees the same type, place and rating flag.
 */
package com.mirofen.comex;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.mirofen.comex.data.DataConfiguration;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.activity.DetailPostActivity;
import com.mirofen.comex.ui.activity.HomeActivity;
import com.mirofen.comex.utils.NotificacionesBD;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotificationServiceRedirect extends NotificationServiceExtension {
    @Override
    public boolean onMessageReceived(final PushMessage message) {
        // The full JSON payload is logged before anything else, so every received message appears
        // in the log even if saving fails later.
        Log.d("PushwooshApp", "NotificationService.onMessageReceived: " + message.toJson().toString());
        //Aqui hacer la base de datos y todo eso :DD

        salvarBD(message);

        // Saving happens before this check, so a message is stored whether or not the app is
        // visible.
        if (isAppOnForeground()) {
            // App is running in foreground at the time when push message is received.
            new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handlePush(message);
                }
            });
            return true;
        } else {
            // App is not running when push message is received.
            return false;
        }
    }

    @Override
    protected void startActivityForPushMessage(PushMessage message) {
        // The superclass handling runs first, and the redirect intents below are started after it.
        super.startActivityForPushMessage(message);

        // The empty-string default makes a missing post_id behave the same as an empty one.
        String dato = message.toBundle().getString("post_id", "");
        int calificar = seDebeCalificar(message);
        // A post id wins over rating: a message with post_id "55" and taller_id_to_rate "7" opens
        // only DetailPostActivity.
        if(!dato.equals("")) {
            Intent intent = new Intent(getApplicationContext(), DetailPostActivity.class);
            intent.putExtra("post", dato);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        } else if(calificar == 1) {
            Intent calificarIntent = new Intent(getApplicationContext(), HomeActivity.class);
            calificarIntent.putExtra("mostrarCalificacion", true);
            calificarIntent.putExtra("lugar", verificarLugar(message));
            int tipo = conocerTipo(message);
            calificarIntent.putExtra("tipo", tipo);
            // This branch runs only when seDebeCalificar returned 1, and conocerTipo checks the
            // same two keys in the same order, so tipo is 1 or 2 here and exactly one id extra is
            // set.
            if(tipo == 1)
                calificarIntent.putExtra("id", message.toBundle().getString("taller_id_to_rate", ""));
            else if(tipo == 2)
                calificarIntent.putExtra("id", message.toBundle().getString("evento_id_to_rate", ""));

            calificarIntent.putExtra("PUSH_RECEIVE_EVENT", message.toJson().toString());
            calificarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(calificarIntent);

        } else {
            // handlePush only logs, so this path amounts to opening HomeActivity with no extras.
            handlePush(message);

            Intent calificarIntent = new Intent(getApplicationContext(), HomeActivity.class);
            calificarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(calificarIntent);
        }

    }

    private void handlePush(PushMessage message) {
        Log.d("PushwooshApp", "NotificationService.handlePush: " + message.toJson().toString());

    }

    /**
     * Runs on every received message, on the thread that delivers the push, before the foreground
     * check.
     */
    private void salvarBD(PushMessage message) {
        //Salvar datos en la bd paraa la pantalla de notificaciones
        NotificacionesBD helper = new NotificacionesBD(getApplicationContext());
        SQLiteDatabase db = helper.getWritableDatabase();

        // The stored id prefers the evento id, while conocerTipo prefers the taller id: a message
        // with taller "3" and evento "8" is stored with id "8" and idTipoNot 1.
        String idLugar;
        if(!message.toBundle().getString("evento_id_to_rate", "").equals("")) {
            idLugar = message.toBundle().getString("evento_id_to_rate", "");
        } else {
            idLugar = message.toBundle().getString("taller_id_to_rate", "");
        }

        ContentValues values = new ContentValues();
        values.put("id", idLugar);
        values.put("post", message.toBundle().getString("post_id", ""));
        values.put("idTipoNot", conocerTipo(message));
        values.put("place", verificarLugar(message));
        values.put("message", message.getMessage());
        // calificar is stored as 1 or 0 because seDebeCalificar returns an int rather than a
        // boolean.
        values.put("calificar", seDebeCalificar(message));

        db.insert("notificaciones", null, values);
        // The database is closed right after the single insert, and the helper is created fresh on
        // each call.
        db.close();

        analitycs(message);

        // Both null checks skip the refresh when no notifications menu or current activity is
        // registered; addNotification is then run on that activity's UI thread because this code
        // runs in the push service.
        if (DataConfiguration.menuNotificaciones != null) {
            if(DataConfiguration.menuNotificaciones.currentActivity != null) {
                DataConfiguration.menuNotificaciones.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DataConfiguration.menuNotificaciones.addNotification();
                    }
                });
            }
        }
    }

    /**
     * Builds the analytics record: the stored user, today's date and an origin label mapped from
     * the message's type code.
     */
    private void analitycs(PushMessage message) {
        // "Not found" is sent as the user when no user has been saved in preferences.
        String usuario = (new PreferencesHelper(getApplicationContext())).getString(PreferencesHelper.USER, "Not found");
        String dato = message.toBundle().getString("type", "");

        String fecha = "";

        String origen;
        // Known type codes map to labels, and both "101" and "102" give RECORDATORIO_TALLER; any
        // other code is passed through unchanged, and a missing type gives "".
        switch (dato) {
            case "9":
                origen = "CONVENCION";
                break;
            case "10":
                origen = "CONCESIONARIOS";
                break;
            case "101":
            case "102":
                origen = "RECORDATORIO_TALLER";
                break;
            case "103":
                origen = "CALIFICAR_TALLER";
                break;
            case "104":
                origen = "CALIFICAR_EVENTO";
                break;
            default:
                origen = dato;
        }

        Calendar calendar = new GregorianCalendar();
        int anio = calendar.get(Calendar.YEAR);
        int mes = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so January's 0 becomes 1; day and month are not
        // zero-padded, giving the form day/month/year.
        fecha += calendar.get(Calendar.DAY_OF_MONTH) + "/" + (mes + 1) + "/" + anio;

        String evento = "NotificacionRecibida";

        FirebaseAnalyticsComex
                .newInstance(getApplicationContext())
                .notificacionRecibida(usuario, fecha, origen, evento);
    }

    /**
     * Returns the taller name if present, otherwise the evento name, otherwise "".
     */
    private String verificarLugar(PushMessage message) {
        String resp = "";

        //verificar si es un taller
        if(!message.toBundle().getString("nameTallerToRate", "").equals("")) {
            resp = message.toBundle().getString("nameTallerToRate", "");
        } else if(!message.toBundle().getString("nameEventoToRate", "").equals("")) {
            resp = message.toBundle().getString("nameEventoToRate", "");
        }

        return resp;
    }

    /**
     * Returns 1 when either rating id is non-empty and 0 otherwise.
     */
    private int seDebeCalificar(PushMessage message) {
        int resp = 0;
        //verificar si es taller
        if(!message.toBundle().getString("taller_id_to_rate", "").equals("")) {
            resp = 1;
        } else if(!message.toBundle().getString("evento_id_to_rate", "").equals("")) {
            resp = 1;
        }
        return resp;
    }

    /**
     * Returns 1 for a taller, 2 for an evento and 0 for neither; when both ids are present, the
     * taller wins.
     */
    private int conocerTipo(PushMessage message) {
        int resp = 0;
        //verificar si es taller
        if(!message.toBundle().getString("taller_id_to_rate", "").equals("")) {
            resp = 1;
        } else if(!message.toBundle().getString("evento_id_to_rate", "").equals("")) {
            resp = 2;
        }
        return resp;
    }

}
