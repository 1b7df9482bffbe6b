// Stand-in for Pushwoosh's FCM bridge (com.pushwoosh:pushwoosh-firebase, not served): passes FCM
// tokens and Pushwoosh pushes from the app's FirebaseMessagingService to Pushwoosh. A Pushwoosh
// push is an FCM message whose data carries "pw_msg".
package com.pushwoosh.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import java.util.Map;

public final class PushwooshFcmHelper {
    private PushwooshFcmHelper() {
    }

    public static boolean isPushwooshMessage(RemoteMessage remoteMessage) {
        return remoteMessage != null && remoteMessage.getData().containsKey("pw_msg");
    }

    /** Hands a Pushwoosh push to the app's NotificationServiceExtension; false for other messages. */
    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        if (!isPushwooshMessage(remoteMessage)) {
            return false;
        }
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        NotificationServiceExtension.deliver(context, new PushMessage(data));
        return true;
    }

    public static void onTokenRefresh(String token) {
        Pushwoosh.getInstance().setPushToken(token);
    }
}
