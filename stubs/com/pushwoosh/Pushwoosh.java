// Stand-in for Pushwoosh's entry point (com.pushwoosh:pushwoosh; the served 4.x versions have
// another API, and the service needs its servers). What the app gives it is kept in memory so
// that a run can read it back: the tags sent (getSentTags), the push token handed over by
// PushwooshFcmHelper.onTokenRefresh (getPushToken) and whether registration was asked for and
// done. The hardware id is made once per process.
package com.pushwoosh;

import com.pushwoosh.exception.RegisterForPushNotificationsException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.tags.TagsBundle;

import java.util.UUID;

public class Pushwoosh {

    private static Pushwoosh instance;

    private final String hwid = UUID.randomUUID().toString();
    private String pushToken;
    private TagsBundle tags = new TagsBundle();
    private boolean registrationRequested;
    private boolean registered;

    private Pushwoosh() {
    }

    public static synchronized Pushwoosh getInstance() {
        if (instance == null) {
            instance = new Pushwoosh();
        }
        return instance;
    }

    public String getHwid() {
        return hwid;
    }

    public synchronized void sendTags(TagsBundle tags) {
        this.tags = this.tags.merge(tags);
    }

    /** Every tag sent so far (a later value replaces an earlier one of the same name). */
    public synchronized TagsBundle getSentTags() {
        return tags;
    }

    /**
     * Registers with the push token received so far. Without one (FCM's token comes at the app's
     * start, FirebaseMessaging.issueToken) it fails at once, as the real library does without
     * Google Play services; a token that comes later completes the registration.
     */
    public void registerForPushNotifications(Callback<String, RegisterForPushNotificationsException> callback) {
        String token;
        synchronized (this) {
            registrationRequested = true;
            token = pushToken;
            registered = token != null;
        }
        if (callback == null) {
            return;
        }
        if (token != null) {
            callback.process(Result.<String, RegisterForPushNotificationsException>fromData(token));
        } else {
            callback.process(Result.<String, RegisterForPushNotificationsException>fromException(
                    new RegisterForPushNotificationsException("No push token: FCM has not given one")));
        }
    }

    public synchronized boolean isRegisteredForPushNotifications() {
        return registered;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    /** Takes a new push token (called by PushwooshFcmHelper.onTokenRefresh). */
    public synchronized void setPushToken(String token) {
        pushToken = token;
        if (registrationRequested && token != null) {
            registered = true;
        }
    }
}
