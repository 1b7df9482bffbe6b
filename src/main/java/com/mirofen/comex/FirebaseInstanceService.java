package com.mirofen.comex;

import android.util.Log;

import com.android.volley.VolleyLog;
import com.mirofen.comex.data.PreferencesHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.pushwoosh.firebase.PushwooshFcmHelper;

public class FirebaseInstanceService extends FirebaseMessagingService {

    public FirebaseInstanceService() {
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        Log.d("NEW_TOKEN", "Token refreshed");
        sendRegistrationToServer(refreshedToken);

        // The subscription runs asynchronously. The listener only logs whether it succeeded, and
        // nothing here retries after a failure.
        FirebaseMessaging.getInstance().subscribeToTopic("todos")
                .addOnCompleteListener(task -> {
                    String msg = "not subscribed";
                    if (task.isSuccessful()) {
                        msg = "Subscribed";
                    }
                    Log.d(VolleyLog.TAG, msg);
                });

        // Passes the refreshed token on so that Pushwoosh's registration follows the change.
        PushwooshFcmHelper.onTokenRefresh(refreshedToken);
        sendTokenToAnotherService(refreshedToken);
    }

    /**
     * Stores the token in preferences only; each later refresh overwrites the same key.
     */
    private void sendRegistrationToServer(String token) {
        PreferencesHelper preferencesHelper = new PreferencesHelper(this);
        preferencesHelper.setString("token_notifications", token);
    }


    private void sendTokenToAnotherService(String token) {
    }

}
