/*
 * Runs the user-setup screen. setupData packs the four fields into a SetupDataRequest for
 * SetupInteractor and shows loading; the interactor's onSuccessSetup or onError callbacks then
 * hide loading and pass the outcome to the view. getUserData reads the login response that
 * LoginPresenter stored as JSON under "login_response" and hands its login results to the view.
 * The constructor registers this presenter as the interactor's listener.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.SetupDataRequest;
import com.mirofen.comex.domain.SetupInteractor;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Represents a {@link Presenter} to set up the user data
 */
public class DetailUserPresenter extends Presenter<DetailUserPresenter.View>
    implements SetupInteractor.OnSetup {

  private SetupInteractor interactor;
  private PreferencesHelper preferencesHelper;
  private Gson gson;

  @Inject
  public DetailUserPresenter(SetupInteractor interactor, PreferencesHelper preferencesHelper,
      Gson gson) {
    this.interactor = interactor;
    this.interactor.setListener(this);
    this.preferencesHelper = preferencesHelper;
    this.gson = gson;
  }

  /**
   * Sends the user setup data
   *
   * @param nombre user name
   * @param apellido user last name
   * @param correo user email
   * @param telefono user phone
   */
  public void setupData(
      String nombre,
      String apellido,
      String correo,
      String telefono) {
    SetupDataRequest setupDataRequest = new SetupDataRequest(nombre, apellido, correo, telefono);
    interactor.setupData(setupDataRequest);
    // The request is sent whether or not a view is attached; only the loading indicator depends on
    // the view.
    if (getView() != null) {
      getView().showLoading();
    }
  }


  @Override public void initialize() {
    super.initialize();
  }


  public void getUserData() {
    // Parses the JSON text saved at login back into a LoginResponse with Gson.
    LoginResponse loginResponse = gson.fromJson(
        preferencesHelper.getString("login_response", ""),
        LoginResponse.class);
    getView().onSetUserData(loginResponse.getLoginResults());
  }


  @Override public void onSuccessSetup(String response) {
    if (getView() != null) {
      getView().hideLoading();
      getView().onSuccessSetup(response);
    }
  }

  @Override public void onError(String mensaje) {
    if (getView() != null) {
      // Loading is hidden before the error is shown, just as on success, so both outcomes leave
      // the screen out of its loading state.
      getView().hideLoading();
      getView().onError(mensaje);
    }
  }

  public interface View extends Presenter.View {

    void onSuccessSetup(String user);

    void onSetUserData(LoginResponse.LoginResults loginResults);
  }
}
