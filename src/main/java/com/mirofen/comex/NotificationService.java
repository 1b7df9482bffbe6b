/*
 * Receives Firebase Cloud Messaging messages. For a message the Pushwoosh helper recognises, it
 * builds its own notification and then passes the message on to Pushwoosh; any other message goes
 * to an empty dispatcher. The local notification opens HomeActivity, with rating extras when the
 * data names a taller or evento to rate, or opens DetailPostActivity when a post_id is present. A
 * message about a taller or evento already in the rated lists kept in preferences produces no
 * notification. When DataConfiguration.menuNotificaciones is set, the work runs on the UI thread
 * of its current activity, and only if ForegroundCheckTask reports the app as being in the
 * foreground; otherwise it runs directly on the thread that delivered the message.
 */
package com.mirofen.comex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.mirofen.comex.data.DataConfiguration;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.activity.DetailPostActivity;
import com.mirofen.comex.ui.activity.HomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pushwoosh.firebase.PushwooshFcmHelper;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class NotificationService extends FirebaseMessagingService {
    private static final int NOTIFICATION_ID = 6578;
    private static final int REQUEST_CODE = 1;
    private PreferencesHelper preferencesHelper;

    public NotificationService() {
    }

    private String mensaje = "";
    /**
     * Overwritten with each message's post_id, or with empty text, before it is read, so no value
     * carries over from an earlier message.
     */
    private String idPost = "";
    private String tipoNotificacion = "";
    private String nombreTaller = "";

    @Override
    public void onMessageReceived(RemoteMessage message) {

        // Only messages that the Pushwoosh helper identifies get a local notification here.
        if (PushwooshFcmHelper.isPushwooshMessage(message)) {
            if (DataConfiguration.menuNotificaciones != null) {
                // The lambda is posted to the activity's UI thread and may run after
                // PushwooshFcmHelper.onMessageReceived below. A return inside the lambda ends only
                // the lambda, so Pushwoosh still receives messages about already-rated items on
                // this path.
                DataConfiguration.menuNotificaciones.currentActivity.runOnUiThread(() -> {
                    try {
                        // get() waits for the task's result on this thread. A false result means
                        // no notification is shown.
                        boolean foreground = new ForegroundCheckTask().execute(this).get();
                        if (foreground) {

                            Intent myIntent = new Intent(NotificationService.this, HomeActivity.class);
                            String eventoId = message.getData().get("evento_id_to_rate");
                            String tallerId = message.getData().get("taller_id_to_rate");
                            // Ids the user has already rated, read from preferences. A match in
                            // either list stops the notification.
                            List<String> eventosCalificados = PreferencesHelper.getArrayPrefs("eventosCalificados", getApplicationContext());
                            List<String> talleresCalificados = PreferencesHelper.getArrayPrefs("talleresCalificados", getApplicationContext());

                            // Example: if evento_id_to_rate is "7" and "7" is in
                            // eventosCalificados, the lambda returns before anything is built.
                            if (eventoId != null) {
                                for (String idEventoCalificado : eventosCalificados) {
                                    if (idEventoCalificado.equals(eventoId)) {
                                        return;
                                    }
                                }
                            }

                            if (tallerId != null) {
                                for (String idTallerCalificado : talleresCalificados) {
                                    if (idTallerCalificado.equals(tallerId)) {
                                        return;
                                    }
                                }
                            }


                            // A missing title becomes empty text, so the notification then shows
                            // no content text.
                            String mensaje = getDefault(message.getData().get("title"));
                            idPost = getDefault(message.getData().get("post_id"));

                            // Rating extras go on the HomeActivity intent. tipo 1 carries the
                            // taller id and tipo 2 the evento id; when both ids are present,
                            // taller wins.
                            if (seDebeCalificar(message)) {
                                myIntent.putExtra("mostrarCalificacion", true);
                                myIntent.putExtra("lugar", verificarLugar(message));
                                int tipo = conocerTipo(message);
                                myIntent.putExtra("tipo", tipo);
                                if (tipo == 1) {
                                    myIntent.putExtra("id", getDefault(message.getData().get("taller_id_to_rate")));
                                } else if (tipo == 2) {
                                    myIntent.putExtra("id", getDefault(message.getData().get("evento_id_to_rate")));
                                }
                            }

                            // A post_id replaces the whole intent and drops any rating extras just
                            // added. For example, a message with both post_id and
                            // taller_id_to_rate opens DetailPostActivity without the rating
                            // prompt.
                            if (!idPost.equals("")) {
                                myIntent = new Intent(NotificationService.this, DetailPostActivity.class);
                                myIntent.putExtra("post", idPost);
                            }

                            // FLAG_ONE_SHOT lets the PendingIntent fire only once, and every
                            // notification uses request code 0, so FLAG_UPDATE_CURRENT puts this
                            // message's extras in place of an earlier one's.
                            PendingIntent pendingIntent = PendingIntent.getActivity(
                                    NotificationService.this,
                                    0,
                                    myIntent,
                                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                            // Uses channel "Default". On Android O and later the channel is
                            // created just below, before notify, and creating a channel that
                            // already exists does not fail.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Default")
                                    .setSmallIcon(R.drawable.pw_notification)
                                    .setContentText(mensaje)
                                    .setAutoCancel(true)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(mensaje))
                                    .setContentIntent(pendingIntent);

                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel mChannel = new NotificationChannel("Default",
                                        "Default channel",
                                        NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(mChannel);
                            }

                            // Because the id is fixed at 0, each new notification replaces the
                            // previous one instead of stacking.
                            notificationManager.notify(0, builder.build());
                        }
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                });
            } else {

                // Same steps as the UI-thread branch, but without the foreground check. Here the
                // early returns leave onMessageReceived itself, so the Pushwoosh call below is
                // skipped for already-rated items.
                Intent myIntent = new Intent(NotificationService.this, HomeActivity.class);
                String eventoId = message.getData().get("evento_id_to_rate");
                String tallerId = message.getData().get("taller_id_to_rate");
                List<String> eventosCalificados = PreferencesHelper.getArrayPrefs("eventosCalificados", getApplicationContext());
                List<String> talleresCalificados = PreferencesHelper.getArrayPrefs("talleresCalificados", getApplicationContext());

                if (eventoId != null) {
                    for (String idEventoCalificado : eventosCalificados) {
                        if (idEventoCalificado.equals(eventoId)) {
                            return;
                        }
                    }
                }

                if (tallerId != null) {
                    for (String idTallerCalificado : talleresCalificados) {
                        if (idTallerCalificado.equals(tallerId)) {
                            return;
                        }
                    }
                }


                String mensaje = getDefault(message.getData().get("title"));
                idPost = getDefault(message.getData().get("post_id"));

                if (seDebeCalificar(message)) {
                    myIntent.putExtra("mostrarCalificacion", true);
                    myIntent.putExtra("lugar", verificarLugar(message));
                    int tipo = conocerTipo(message);
                    myIntent.putExtra("tipo", tipo);
                    if (tipo == 1) {
                        myIntent.putExtra("id", getDefault(message.getData().get("taller_id_to_rate")));
                    } else if (tipo == 2) {
                        myIntent.putExtra("id", getDefault(message.getData().get("evento_id_to_rate")));
                    }
                }

                if (!idPost.equals("")) {
                    myIntent = new Intent(NotificationService.this, DetailPostActivity.class);
                    myIntent.putExtra("post", idPost);
                }

                // Uses the same request code 0 and flags as the UI-thread branch, so both branches
                // share and replace one pending intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        NotificationService.this,
                        0,
                        myIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT));
                }
                // Notification id 0 is shared with the other branch, so the two branches replace
                // each other's notification.
                notificationManager.notify(0, new NotificationCompat.Builder(this, "Default")
                        .setSmallIcon(R.drawable.pw_notification)
                        .setContentText(mensaje)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(mensaje))
                        .setContentIntent(pendingIntent).build());

            }

            // On the direct path this runs after the notification is posted; on the UI-thread path
            // it can run before the posted lambda.
            PushwooshFcmHelper.onMessageReceived(this, message);

        } else {
            // Messages that the Pushwoosh helper does not claim end here.
            dispatchNonPushwooshMessage(message);
        }
    }

    /**
     * 1: Taller
     * 2: Eventos
     */
    private int conocerTipo(RemoteMessage message) {
        // Returns 1 when taller_id_to_rate is non-empty, otherwise 2 when evento_id_to_rate is
        // non-empty, otherwise 0. With both set the result is 1, and an empty string counts as
        // absent.
        String tallerId = getDefault(message.getData().get("taller_id_to_rate"));
        if (!tallerId.equals("")) {
            return 1;
        } else {
            String eventoId = getDefault(message.getData().get("evento_id_to_rate"));
            if (!eventoId.equals("")) {
                return 2;
            }
        }
        return 0;
    }

    private String verificarLugar(RemoteMessage message) {
        // Prefers nameTallerToRate, then nameEventoToRate. The name is chosen separately from
        // conocerTipo, so a message with a taller id but only an evento name gets that evento
        // name.
        String lugar = getDefault(message.getData().get("nameTallerToRate"));
        if (!lugar.equals("")) {
            return lugar;
        } else {
            lugar = getDefault(message.getData().get("nameEventoToRate"));
            if (!lugar.equals("")) {
                return lugar;
            }
        }
        return "";
    }

    private boolean seDebeCalificar(RemoteMessage message) {
        // Returns true exactly when conocerTipo would return a non-zero value; both treat a
        // missing value and an empty string the same way.
        String tallerId = getDefault(message.getData().get("taller_id_to_rate"));
        if (!tallerId.equals("")) {
            return true;
        } else {
            String eventoId = getDefault(message.getData().get("evento_id_to_rate"));
            if (!eventoId.equals("")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here you can dispatch messages from other providers
     */
    private void dispatchNonPushwooshMessage(RemoteMessage message) {
    }


    private String getDefault(String text) {
        // Maps null to empty text, so callers can compare with equals("") and never pass null to
        // putExtra.
        if (text != null)
            return text;
        return "";
    }

}
