// Stand-in for Pushwoosh's PushwooshNotificationFactory (com.pushwoosh:pushwoosh): builds the
// notification shown for a push the app did not handle itself. An app subclass is named by the
// manifest meta-data "com.pushwoosh.notification_factory". Small icon: the app's drawable
// "pw_notification" (else its launcher icon); title: the push header (else the app label);
// text: the push message; a tap opens the app's launcher activity with the push as
// "PUSH_RECEIVE_EVENT".
package com.pushwoosh.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

public class PushwooshNotificationFactory {
    static final String CHANNEL_ID = "pushwoosh";

    private Context applicationContext;

    void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Notification onGenerateNotification(PushMessage pushMessage) {
        Context context = getApplicationContext();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getResources().getIdentifier("pw_notification", "drawable", context.getPackageName());
        String header = pushMessage.getHeader();
        String message = pushMessage.getMessage();
        builder.setSmallIcon(icon != 0 ? icon : context.getApplicationInfo().icon)
                .setContentTitle(header != null ? header : context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message)
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        if (PushwooshNotificationSettings.isEnableLED()) {
            builder.setLights(0xffffffff, 1000, 1000);
        }
        Bitmap largeIcon = getLargeIcon(pushMessage);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            open.putExtra("PUSH_RECEIVE_EVENT", pushMessage.toJson().toString());
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    /** The push's large icon: none, since pushes here carry no image. */
    protected Bitmap getLargeIcon(PushMessage pushMessage) {
        return null;
    }
}
