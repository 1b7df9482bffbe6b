/*
 * Declares three notification operations: fetching unread notifications, listing notifications and
 * saving a notification's status, each returning an RxJava Observable.
 */
package com.mirofen.comex.data.repository;

import com.mirofen.comex.data.models.GetUnreadNotificationsRequest;
import com.mirofen.comex.data.models.GetUnreadNotificationsResponse;
import com.mirofen.comex.data.models.NotificacionesResponse;
import com.mirofen.comex.data.models.NotificationsRequest;
import com.mirofen.comex.data.models.SaveNotificationStatusRequest;
import com.mirofen.comex.data.models.reactions.SaveNotificationStatusResponse;

import rx.Observable;

public interface NotificationRepository {

    Observable<GetUnreadNotificationsResponse> getUnreadNotifications(GetUnreadNotificationsRequest getUnreadNotificationsRequest);
    Observable<NotificacionesResponse> getListNotifications(NotificationsRequest notificationsRequest);
    /**
     * The response type lives in the models.reactions package, unlike its request, which sits
     * directly in models.
     */
    Observable<SaveNotificationStatusResponse> saveNotificationStatus(SaveNotificationStatusRequest saveNotificationStatusRequest);


}
