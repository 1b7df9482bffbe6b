/*
 * Wraps three notification calls: a page of notifications by offset and user, the unread
 * notifications of a user, and saving one notification's status by its id. Each response is
 * checked with its own isSuccess. A passing response goes to the matching listener callback, and a
 * failing one sends its message to onError. Any transport error gives the network_error string.
 * All three calls assign the same subscription field, so only the latest call's subscription is
 * held.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.GetUnreadNotificationsRequest;
import com.mirofen.comex.data.models.GetUnreadNotificationsResponse;
import com.mirofen.comex.data.models.NotificacionesResponse;
import com.mirofen.comex.data.models.NotificationsRequest;
import com.mirofen.comex.data.models.SaveNotificationStatusRequest;
import com.mirofen.comex.data.models.reactions.SaveNotificationStatusResponse;
import com.mirofen.comex.data.repository.NotificationRepository;

import rx.Subscription;

public class NotificationsInteractor {

    private NotificationRepository repository;
    /**
     * Written by every call, so it holds only the most recent subscription.
     */
    private Subscription subscription;
    private OnNotificationListener listener;
    private Context context;

    public NotificationsInteractor(NotificationRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnNotificationListener listener) {
        this.listener = listener;
    }

    public void getNotifications(int offset, String userId) {
        // No observeOn is applied here, so the listener runs on whatever scheduler the
        // repository's observable emits on.
        subscription = repository.getListNotifications(new NotificationsRequest(offset, userId)).subscribe(
                ltsNotifications -> {
                    if (listener != null) {
                        // A response that reports failure is never forwarded as data; only its
                        // message reaches onError, so onSendListNotifications never sees a failed
                        // response.
                        if (ltsNotifications.isSuccess(ltsNotifications)) {
                            listener.onSendListNotifications(ltsNotifications);
                        } else {
                            listener.onError(ltsNotifications.getMessage());
                        }
                    }
                },
                error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * Takes only a user id, and the listener gets the whole unread-notifications response rather
     * than a count or list taken from it.
     */
    public void getUnreadNotifications(String userid) {
        subscription = repository.getUnreadNotifications(new GetUnreadNotificationsRequest(userid)).subscribe(
                unreadNotifications -> {
                    if (listener != null) {
                        if (unreadNotifications.isSuccess(unreadNotifications)) {
                            listener.onSendUnreadNotifications(unreadNotifications);
                        } else {
                            listener.onError(unreadNotifications.getMessage());
                        }
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * The request carries only the notification id; no status value is passed from this method.
     */
    public void saveNotificationStatus(String notificationId) {
        subscription = repository.saveNotificationStatus(new SaveNotificationStatusRequest(notificationId)).subscribe(
                notificationStatusResponse -> {
                    if (listener != null) {
                        if (notificationStatusResponse.isSuccess(notificationStatusResponse)) {
                            listener.onSaveNotificationStatus(notificationStatusResponse);
                        } else {
                            listener.onError(notificationStatusResponse.getMessage());
                        }
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }
    /**
     * onError receives either a server message or the localized network_error text, so a listener
     * cannot tell the two apart by type.
     */
    public interface OnNotificationListener {
        void onSendListNotifications(NotificacionesResponse ltsNotifications);
        void onSendUnreadNotifications(GetUnreadNotificationsResponse unreadNotificationsResponse);
        void onSaveNotificationStatus(SaveNotificationStatusResponse response);
        void onError(String error);
    }


}
