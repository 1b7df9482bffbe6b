// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService
// (com.google.firebase:firebase-messaging). With no FCM connection, a run delivers a message to a
// service instance (e.g. one made by Robolectric.setupService) with the static deliverMessage,
// which calls the app's override as FCM would; FirebaseMessaging.issueToken hands the token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public FirebaseMessagingService() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void deliverMessage(FirebaseMessagingService service, RemoteMessage message) {
        service.onMessageReceived(message);
    }
}
