/*
 * Declares the notification calls, which list notifications, fetch the unread ones and save a
 * notification's status. Each one POSTs its own request type as a JSON body to a JsonServices path
 * relative to the base URL.
 */
package com.mirofen.comex.data.net.interfaces;

import com.mirofen.comex.data.models.GetUnreadNotificationsRequest;
import com.mirofen.comex.data.models.GetUnreadNotificationsResponse;
import com.mirofen.comex.data.models.NotificacionesResponse;
import com.mirofen.comex.data.models.NotificationsRequest;
import com.mirofen.comex.data.models.SaveNotificationStatusRequest;
import com.mirofen.comex.data.models.reactions.SaveNotificationStatusResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface NotificationService {
    @POST("JsonServices/ListNotifications")
    Observable<NotificacionesResponse> getListNotifications(@Body NotificationsRequest request);

    @POST("JsonServices/NotificationsUnread")
    Observable<GetUnreadNotificationsResponse> getUnreadNotifications(@Body GetUnreadNotificationsRequest request);

    /**
     * The response type comes from the models.reactions package, unlike the request, which is in
     * models.
     */
    @POST("JsonServices/NotificationStatus")
    Observable<SaveNotificationStatusResponse> saveNotificationStatus(@Body SaveNotificationStatusRequest request);
}
