// Stand-in for Pushwoosh's NotificationServiceExtension (com.pushwoosh:pushwoosh): the app's hook
// for incoming pushes, named by the manifest meta-data
// "com.pushwoosh.notification_service_extension". deliver() hands a push to it (as
// PushwooshFcmHelper.onMessageReceived does): onMessageReceived decides; when it returns false
// the push is shown as a notification built by the registered PushwooshNotificationFactory.
// open() is what tapping that notification does: startActivityForPushMessage.
package com.pushwoosh.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NotificationServiceExtension {
    static final String META_EXTENSION = "com.pushwoosh.notification_service_extension";
    static final String META_FACTORY = "com.pushwoosh.notification_factory";
    private static final AtomicInteger nextNotificationId = new AtomicInteger(1);

    private Context applicationContext;

    /** Hands a push to the app's registered extension; true when the app handled it itself. */
    public static boolean deliver(Context context, PushMessage message) {
        NotificationServiceExtension extension = create(context, META_EXTENSION, NotificationServiceExtension.class);
        extension.applicationContext = context.getApplicationContext();
        boolean handled = extension.onMessageReceived(message);
        if (!handled) {
            PushwooshNotificationFactory factory = create(context, META_FACTORY, PushwooshNotificationFactory.class);
            factory.setApplicationContext(context.getApplicationContext());
            Notification notification = factory.onGenerateNotification(message);
            if (notification != null) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                int id = PushwooshNotificationSettings.isMultiNotificationMode() ? nextNotificationId.getAndIncrement() : 0;
                manager.notify(id, notification);
            }
        }
        return handled;
    }

    /** Opens a push as a tap on its notification does. */
    public static void open(Context context, PushMessage message) {
        NotificationServiceExtension extension = create(context, META_EXTENSION, NotificationServiceExtension.class);
        extension.applicationContext = context.getApplicationContext();
        extension.startActivityForPushMessage(message);
    }

    protected boolean onMessageReceived(PushMessage message) {
        return false;
    }

    /** Starts the app's launcher activity with the push as "PUSH_RECEIVE_EVENT". */
    protected void startActivityForPushMessage(PushMessage message) {
        Context context = getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("PUSH_RECEIVE_EVENT", message.toJson().toString());
        context.startActivity(intent);
    }

    public final Context getApplicationContext() {
        return applicationContext;
    }

    /** Whether one of the app's processes is in the foreground. */
    protected final boolean isAppOnForeground() {
        Context context = getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** An instance of the class named by the manifest meta-data, else of the default class. */
    private static <T> T create(Context context, String metaName, Class<T> defaultClass) {
        String className = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            className = meta == null ? null : meta.getString(metaName);
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data: the default class
        }
        try {
            if (className == null) {
                return defaultClass.newInstance();
            }
            if (className.startsWith(".")) {
                className = context.getPackageName() + className;
            }
            return defaultClass.cast(Class.forName(className).newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e("Pushwoosh", "Cannot use " + className + " (" + metaName + "), using the default", e);
            try {
                return defaultClass.newInstance();
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException(e2);
            }
        }
    }
}
