// Stand-in for Firebase Cloud Messaging's topic API (com.google.firebase:firebase-messaging;
// the real one needs a Firebase project and Google Play services). Subscriptions are kept in
// memory, so a run can read them back with getTopics(); each call returns a completed Task of
// the real play-services-tasks library. issueToken does FCM's part at an app's start: the
// install's token, handed to the app's messaging services.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        if (topic == null || topic.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        if (topic == null || topic.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        synchronized (topics) {
            topics.remove(topic);
        }
        return Tasks.forResult(null);
    }

    /**
     * What FCM does when the app starts: on the install's first start it makes the install's token
     * (random, kept in the app's storage) and hands it to onNewToken of each service the manifest
     * declares for com.google.firebase.MESSAGING_EVENT. Creating a service is the system's part,
     * given by the host as createService. Later starts find the token and hand nothing on.
     */
    public static void issueToken(Context context,
            Function<Class<? extends FirebaseMessagingService>, FirebaseMessagingService> createService)
            throws ClassNotFoundException {
        SharedPreferences install = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (install.contains("token")) {
            return;
        }
        String token = UUID.randomUUID().toString();
        install.edit().putString("token", token).apply();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(event, 0)) {
            createService.apply(Class.forName(service.serviceInfo.name).asSubclass(FirebaseMessagingService.class))
                    .onNewToken(token);
        }
    }

    /** The topics subscribed to now, in subscription order. */
    public Set<String> getTopics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }
}
