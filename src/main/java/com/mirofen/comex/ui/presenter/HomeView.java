package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.models.GetUnreadNotificationsResponse;

/**
 * View of the home screen: receives the unread notification count for the bell badge.
 */
public interface HomeView extends Presenter.View {
    void onSendUnreadNotifications(GetUnreadNotificationsResponse response);
}
