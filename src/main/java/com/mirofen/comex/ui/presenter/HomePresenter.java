package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.models.GetUnreadNotificationsResponse;
import com.mirofen.comex.data.models.NotificacionesResponse;
import com.mirofen.comex.data.models.reactions.SaveNotificationStatusResponse;
import com.mirofen.comex.domain.NotificationsInteractor;

import javax.inject.Inject;

/**
 * Presenter of the home screen: asks for the unread notification count and hands it to the view.
 * It has no PreferencesHelper, so the user id comes from the caller.
 */
public class HomePresenter extends Presenter<HomeView> implements NotificationsInteractor.OnNotificationListener {

    private NotificationsInteractor interactor;

    @Inject
    public HomePresenter(NotificationsInteractor notificationsInteractor) {
        this.interactor = notificationsInteractor;
        this.interactor.setListener(this);
    }

    public void getUnreadNotifications(String idPpg) {
        interactor.getUnreadNotifications(idPpg);
    }

    @Override
    public void onSendListNotifications(NotificacionesResponse ltsNotifications) {
    }

    @Override
    public void onSendUnreadNotifications(GetUnreadNotificationsResponse unreadNotificationsResponse) {
        if (getView() != null) {
            getView().onSendUnreadNotifications(unreadNotificationsResponse);
        }
    }

    @Override
    public void onSaveNotificationStatus(SaveNotificationStatusResponse response) {
    }

    @Override
    public void onError(String error) {
        if (getView() != null) {
            getView().onError(error);
        }
    }
}
