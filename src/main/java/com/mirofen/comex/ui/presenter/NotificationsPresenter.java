/*
 * Links a notifications screen to NotificationsInteractor. The requests it sends (listing
 * notifications, marking one with a status, counting unread ones) identify the user by the id
 * stored under "id_ppg". Results come back through the OnNotificationListener callbacks. Only the
 * list and error callbacks reach the view, and only while one is attached. The constructor
 * registers this presenter as the interactor's listener.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.GetUnreadNotificationsResponse;
import com.mirofen.comex.data.models.NotificacionesResponse;
import com.mirofen.comex.data.models.reactions.SaveNotificationStatusResponse;
import com.mirofen.comex.domain.NotificationsInteractor;

import java.util.List;

import javax.inject.Inject;

public class NotificationsPresenter extends Presenter<NotificationsPresenter.View>
    implements NotificationsInteractor.OnNotificationListener {

  private NotificationsInteractor interactor;
  private PreferencesHelper preferencesHelper;

  @Inject
  public NotificationsPresenter(NotificationsInteractor interactor,
                                PreferencesHelper preferencesHelper) {
    this.interactor = interactor;
    this.interactor.setListener(this);
    this.preferencesHelper = preferencesHelper;
  }

  @Override
  public void onSaveNotificationStatus(SaveNotificationStatusResponse response) {

  }

  @Override
  public void onSendListNotifications(NotificacionesResponse response) {
    if (getView() != null) {
      // Notifications are handed over before loading is hidden.
      getView().onSendNotifications(response.getNotifications());
      getView().hideLoading();
    }
  }

  @Override
  public void onSendUnreadNotifications(GetUnreadNotificationsResponse response) {

  }

  public void getNotificaciones(int idNotificacion) {
    // Sends the given notification id together with the stored user id, or an empty string if none
    // is stored; loading is shown only when a view is attached.
    interactor.getNotifications(idNotificacion,
        preferencesHelper.getString("id_ppg", ""));
    if (getView() != null) {
      getView().showLoading();
    }
  }

  public void saveNotificationStatus(String idNotification) {
    // Only the notification id is sent; no user id is attached to this request.
    interactor.saveNotificationStatus(idNotification);
  }

  public void getUnreadNotifications() {
    // Uses the same stored user id as getNotificaciones but shows no loading indicator.
    interactor.getUnreadNotifications(preferencesHelper.getString("id_ppg", ""));
  }

  @Override
  public void onError(String mensaje) {
    if (getView() != null) {
      getView().onError(mensaje);
      getView().hideLoading();
    }
  }

  public interface View extends Presenter.View {
    void onSendNotifications(List<NotificacionesResponse.Notificacion> notificaciones);
  }
}
