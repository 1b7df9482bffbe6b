/*
 * Handles notifications through NotificationService: listing them, saving a notification's status,
 * and fetching the unread ones. Each returned Observable subscribes on the io scheduler and emits
 * on the Android main thread. Because nothing is cached, a getUnreadNotifications call made after
 * saveNotificationStatus reflects the change only if the server has already applied it.
 */
package com.mirofen.comex.data.net;

import com.mirofen.comex.data.models.GetUnreadNotificationsRequest;
import com.mirofen.comex.data.models.GetUnreadNotificationsResponse;
import com.mirofen.comex.data.models.NotificacionesResponse;
import com.mirofen.comex.data.models.NotificationsRequest;
import com.mirofen.comex.data.models.SaveNotificationStatusRequest;
import com.mirofen.comex.data.models.reactions.SaveNotificationStatusResponse;
import com.mirofen.comex.data.net.interfaces.NotificationService;
import com.mirofen.comex.data.repository.NotificationRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetNotifications implements NotificationRepository {

    private NotificationService service;

    public NetNotifications(NotificationService service) {
        this.service = service;
    }

    @Override
    public Observable<NotificacionesResponse> getListNotifications(NotificationsRequest requestModel) {
        return service.getListNotifications(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SaveNotificationStatusResponse> saveNotificationStatus(SaveNotificationStatusRequest requestModel) {
        return service.saveNotificationStatus(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetUnreadNotificationsResponse> getUnreadNotifications(GetUnreadNotificationsRequest request) {
        return service.getUnreadNotifications(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
