/*
 * Runs the login flow. login() passes the credentials to LoginInteractor and shows loading. On
 * success, this presenter asks for convention info, stores the login data and registers the
 * notification token; each step goes through the interactor, whose callbacks come back here. The
 * view learns of success only in onSuccessTokenUser. onSuccessGetUserInfoConvencion stores
 * convention and workshop data and tags the device in Pushwoosh. Values written to
 * PreferencesHelper, such as "login_response" and "id_ppg", are read later by other presenters.
 */
package com.mirofen.comex.ui.presenter;

import android.content.Context;
import android.util.Log;

import com.mirofen.comex.FirebaseAnalyticsComex;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.TokenUserResponse;
import com.mirofen.comex.data.models.UserInfoConvencionResponse;
import com.mirofen.comex.domain.LoginInteractor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushwooshNotificationSettings;
import com.pushwoosh.tags.Tags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Represents a {@link Presenter} to login an user
 */
public class LoginPresenter extends Presenter<LoginPresenter.View>
    implements LoginInteractor.OnLogin {

  /**
   * Log tag for the Pushwoosh registration results logged in saveLoginResponse.
   */
  private static final String LTAG = "Pushwoosh";
  private LoginInteractor interactor;
  private PreferencesHelper preferencesHelper;
  private Gson gson;
  private Context context;

  @Inject public LoginPresenter(LoginInteractor interactor,
      PreferencesHelper preferencesHelper, Gson gson, Context context) {
    this.interactor = interactor;
    this.interactor.setListener(this);
    this.preferencesHelper = preferencesHelper;
    this.gson = gson;
    this.context = context;
  }

  @Override public void initialize() {
    super.initialize();
  }

  /**
   * Sends the login data
   *
   * @param usuario user PPG
   * @param password user password
   */
  public void login(String usuario, String password) {
    interactor.login(usuario, password);
    getView().showLoading();
  }

  /**
   * Requests the user convention info, saves the login response to sharedPreferences as json
   * and sends the notifications token associated with the user
   *
   * @param response api user login response
   */
  @Override public void onSuccessLogin(LoginResponse response) {
    // All three steps use the same login results. The token sent is whatever is stored under
    // "token_notifications", or an empty string if nothing is stored.
    interactor.getUserInfoConvencion(response.getLoginResults().getUser(),response.getLoginResults().getTipoEmpleado());
    saveLoginResponse(response);
    interactor.tokenUser(response.getLoginResults().getUser(),
        preferencesHelper.getString("token_notifications", ""));

  }

  @Override public void onSuccessTokenUser(TokenUserResponse response) {
    if (getView() != null) {
      // Success is reported only after the token request succeeds, not when the login itself
      // returns.
      getView().onSuccessLogin();
      getView().hideLoading();
    }
  }

  @Override public void onSuccessGetUserInfoConvencion(UserInfoConvencionResponse response) {
    // The user's workshops are stored under "Talleres"; "talleresCalificados" (the rated ones)
    // starts empty after every login, as "eventosCalificados" does.
    List<String> talleres = Arrays.asList(response.getResults().getTalleres());

    // "Convencion" is stored first because the "asistenteConvencion" tag below reads it back from
    // preferences, with 0 if it is missing.
    preferencesHelper.setInt("Convencion",response.getResults().getConvencion());
    PreferencesHelper.setArrayPrefs("Talleres",talleres,context);
    // Resets the rated-workshop list to empty on every successful convention lookup.
    PreferencesHelper.setArrayPrefs("talleresCalificados",new ArrayList<String>(),context);
    Pushwoosh.getInstance().sendTags(Tags.listTag("Talleres",talleres));
    Pushwoosh.getInstance().sendTags(Tags.intTag("asistenteConvencion",preferencesHelper.getInt("Convencion", 0)));

  }

  @Override public void onError(String mensaje) {
    if (getView() != null) {
      // Removes every exact run of carriage return, newline, two tabs and a space; any other
      // whitespace in the message is kept.
      getView().onError(mensaje.replace("\r\n\t\t ", ""));
      getView().hideLoading();
    }
  }

  /**
   * Saves login response to sharedPreferences
   */
  private void saveLoginResponse(LoginResponse response) {
    // The whole response is saved as JSON so DetailUserPresenter.getUserData can parse it back
    // later.
    String loginResponseString = gson.toJson(response);
    preferencesHelper.setString("login_response", loginResponseString);
    preferencesHelper.setString("id_ppg",
        response.getLoginResults().getUser());
    preferencesHelper.setString("tipo_empleado",
        response.getLoginResults().getTipoEmpleado());
    // Set to true on every login, whatever its previous value.
    preferencesHelper.setBoolean("mostrarOverlayQR",true);

    // Regions are joined into one string by Arrays.toString, so two regions A and B are logged as
    // "[A, B]".
    FirebaseAnalyticsComex.newInstance(context)
        .login(response.getLoginResults().getUser(),response.getLoginResults().getTipoEmpleado(),
            response.getLoginResults().getNombrePila(),
            response.getLoginResults().getConvencion(),
            Arrays.toString(response.getLoginResults().getRegiones()),
            "Login");

    // Subscribes to the Firebase Messaging topic named after the employee type. The result is only
    // logged, and login does not wait for it.
    FirebaseMessaging.getInstance().subscribeToTopic(response.getLoginResults().getTipoEmpleado())
        .addOnCompleteListener(new OnCompleteListener<Void>() {
          @Override
          public void onComplete(Task<Void> task) {
            String msg = "Subscribed";
            if (!task.isSuccessful()) {
              msg = "not subscribed";
            }
            Log.d("Login", msg);
          }
        });

    // Registration runs asynchronously; success and failure are both only logged.
    Pushwoosh.getInstance().registerForPushNotifications(result -> {
      if(result.isSuccess()) {
        Log.d(LTAG, "Successfully registered for push notifications with token: " + result.getData());
      } else {
        Log.d(LTAG, "Failed to register for push notifications:u " + result.getException().getMessage());
      }
    });

    PushwooshNotificationSettings.setMultiNotificationMode(true);
    PushwooshNotificationSettings.setEnableLED(true);
    Pushwoosh.getInstance().sendTags(
        Tags.listTag("regiones", Arrays.asList(response.getLoginResults().getRegiones())));
    Pushwoosh.getInstance().sendTags(Tags.stringTag("tipoUsuario",response.getLoginResults().getTipoEmpleado()));
    // Only the first space-separated word of the full name is sent, so a three-word name sends
    // just its first word, and a name that starts with a space sends an empty string.
    Pushwoosh.getInstance().sendTags(Tags.stringTag("Name",response.getLoginResults().getNombreCompletoUsuario().split(" ")[0]));


  }

  public interface View extends Presenter.View {
    void onSuccessLogin();
  }
}
