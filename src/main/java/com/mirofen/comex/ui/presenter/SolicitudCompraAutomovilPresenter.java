/*
 * Drives a step-by-step car purchase form. Each getter asks the interactor for the next list:
 * brands, then models for a brand, then years for a brand and model, then descriptions for all
 * three. Every request carries the employee type read from preferences and shows loading when a
 * view is attached. The interactor answers through the listener methods, which this presenter
 * registers for in its constructor; each one reduces the response items to strings, hides loading
 * and hands the lists to the view. initialize also restores the saved login response and gives its
 * results to the view.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.GetCarBrandsResponse;
import com.mirofen.comex.data.models.GetCarDescriptionsResponse;
import com.mirofen.comex.data.models.GetCarModelsResponse;
import com.mirofen.comex.data.models.GetCarYearsResponse;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.domain.SolicitudCompraAutomovilInteractor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SolicitudCompraAutomovilPresenter extends Presenter<SolicitudCompraAutomovilPresenter.View> implements
    SolicitudCompraAutomovilInteractor.OnSolicitudCompraListener{

  private SolicitudCompraAutomovilInteractor interactor;
  private PreferencesHelper preferencesHelper;
  private Gson gson;

  @Inject
  public SolicitudCompraAutomovilPresenter(SolicitudCompraAutomovilInteractor interactor,
      PreferencesHelper preferencesHelper, Gson gson) {
    this.interactor = interactor;
    // Makes the interactor report catalog results and errors back to this presenter's onSend and
    // onError methods.
    this.interactor.setListener(this);
    this.preferencesHelper = preferencesHelper;
    this.gson = gson;
  }

  @Override public void initialize() {
    super.initialize();
    // Turns the JSON saved under "login_response" back into a LoginResponse with Gson. This path
    // calls getView() without a null check, so initialize expects the view to be attached already.
    LoginResponse loginResponse =
        gson.fromJson(preferencesHelper.getString("login_response", ""), LoginResponse.class);
    getView().onSetUserData(loginResponse.getLoginResults());
  }

  public void getCarBrands() {
    // The request is sent whether or not a view is attached; only the loading indicator depends on
    // the view.
    interactor.getCarBrands(preferencesHelper.getString("tipo_empleado", ""));
    if (getView() != null) {
      getView().showLoading();
    }
  }

  public void getCarModels(String brand) {
    interactor.getCarModels(preferencesHelper.getString("tipo_empleado", ""),
        brand);
    if (getView() != null) {
      getView().showLoading();
    }
  }

  public void getCarYears(String brand, String model) {
    interactor.getCarYears(preferencesHelper.getString("tipo_empleado", ""),
        brand, model);
    if (getView() != null) {
      getView().showLoading();
    }
  }

  public void getCarDescriptions(String brand, String model, String year) {
    interactor.getCarDescriptions(preferencesHelper.getString("tipo_empleado", ""),
        brand, model, year);
    if (getView() != null) {
      getView().showLoading();
    }
  }

  /**
   * Keeps only each brand's name, in response order; an empty response still reaches the view as
   * an empty list.
   */
  @Override public void onSendMarcas(List<GetCarBrandsResponse.MarcasItem> marcas) {
    List<String> marcasString = new ArrayList<>();
    for (GetCarBrandsResponse.MarcasItem item : marcas) {
      marcasString.add(item.getNombre());
    }
    if (getView() != null) {
      getView().hideLoading();
      getView().onSendMarcas(marcasString);
    }
  }

  /**
   * Same mapping as for brands: each model item is reduced to its name, keeping the order.
   */
  @Override public void onSendModels(List<GetCarModelsResponse.ModelosItem> modelos) {
    List<String>models = new ArrayList<>();
    for (GetCarModelsResponse.ModelosItem item : modelos) {
      models.add(item.getNombre());
    }
    if (getView() != null) {
      getView().hideLoading();
      getView().onSendModelos(models);
    }
  }

  /**
   * Years come through as strings taken from getAnio, in response order.
   */
  @Override public void onSendYears(List<GetCarYearsResponse.AniosItem> anios) {
    List<String> years = new ArrayList<>();
    for (GetCarYearsResponse.AniosItem item : anios) {
      years.add(item.getAnio());
    }
    if (getView() != null) {
      getView().hideLoading();
      getView().onSendYears(years);
    }
  }

  @Override public void onSendDescriptions(
      List<GetCarDescriptionsResponse.CaracteristicasItem> caracteristicas) {
    // Fills two parallel lists in one pass, so descriptions.get(i) and precios.get(i) belong to
    // the same item. For example, two items give descriptions at indices 0 and 1 with their prices
    // at the same indices.
    List<String> descriptions = new ArrayList<>();
    List<String> precios = new ArrayList<>();
    for (GetCarDescriptionsResponse.CaracteristicasItem carDescription : caracteristicas) {
      descriptions.add(carDescription.getDescripcion());
      precios.add(carDescription.getPrecio());
    }
    if (getView() != null) {
      getView().hideLoading();
      // Descriptions are delivered before prices, as two separate view calls.
      getView().onSendDescriptions(descriptions);
      getView().onSendPrecios(precios);
    }
  }

  @Override
  public void onError(String error) {
    // Shows the error first, then hides loading; nothing happens when no view is attached.
    if (getView() != null) {
      getView().onError(error);
      getView().hideLoading();
    }
  }

  /**
   * Callbacks the screen implements. The list methods receive plain strings instead of response
   * objects.
   */
  public interface View extends Presenter.View {

    void onSendMarcas(List<String> marcas);

    void onSendModelos(List<String> modelos);

    void onSendYears(List<String> years);

    void onSendDescriptions(List<String> descriptions);

    void onSendPrecios(List<String> precios);

    void onSetUserData(LoginResponse.LoginResults employeeData);
  }
}
