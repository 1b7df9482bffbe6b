/*
 * First step of a car purchase request form. It shows the user's name, email and id, and takes a
 * phone number plus a brand, model, year and description picked from four cascading spinners: each
 * choice makes the presenter load the next spinner's options, and the description choice shows its
 * price. Every option list gets a "Selecciona" placeholder at position 0, which validation
 * rejects. When the request button passes validation, the values go to the host through
 * onListener.
 */
package com.mirofen.comex.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.SaveUserDataRequest;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.presenter.SolicitudCompraAutomovilPresenter;

import java.util.List;

import javax.inject.Inject;

public class SolicitudCompraAutoPaso1Fragment extends BaseFragment implements SolicitudCompraAutomovilPresenter.View {

    @BindView(com.conexionmovilapp.comex.R.id.nombre)
    TextView nombre;

    @BindView(R.id.correo)
    TextView correo;

    @BindView(R.id.input_phone)
    EditText phone;

    @BindView(R.id.id_pdg)
    TextView idPPG;

    @BindView(R.id.spinner_marca)
    Spinner marca;

    @BindView(R.id.spinner_modelo)
    Spinner modelo;

    @BindView(R.id.spinner_anio)
    Spinner anio;

    @BindView(R.id.spinner_descripcion)
    Spinner description;

    @BindView(R.id.spinner_descripcion_error)
    TextView errorDesc;

    @BindView(R.id.spinner_anio_error)
    TextView errorAnio;

    @BindView(R.id.spinner_modelo_error)
    TextView errorModelo;

    @BindView(R.id.spinner_marca_error)
    TextView errorMarca;

    @BindView(R.id.precio)
    TextView precio;

    @Inject
    SolicitudCompraAutomovilPresenter presenter;

    private ProgressDialog progressDialog;
    /**
     * Host callback set by setListener; while it is null the request button does nothing even when
     * the form is valid.
     */
    private onListener listener;

    /**
     * Text of the current selection in each spinner; marcaItem and modelItem feed the later
     * cascade requests, and all four go into the request.
     */
    private String marcaItem;
    private String modelItem;
    private String anioItem;
    private String descriptionItem;
    /**
     * Prices from the presenter, indexed like the description options without the placeholder.
     */
    private List<String> precios;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_solicitud_compra_auto_paso1;
    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);

        // Injection happens in this call; the presenter field is null until it returns.
        onPrepareFragment();
        Reset();
        errorModelo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        errorMarca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        errorAnio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        errorDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Clears the phone, returns each spinner to its placeholder and removes every error mark. A
     * RuntimeException anywhere ends the reset silently, leaving the remaining steps undone.
     */
    public void Reset(){
        try {
            phone.setText("");

            marca.setSelection(0);
            modelo.setSelection(0);
            anio.setSelection(0);
            description.setSelection(0);

            SetError(errorDesc, null);
            SetError(errorAnio, null);
            SetError(errorModelo, null);
            SetError(errorMarca, null);

            if(phone !=null)
                phone.setError(null);
        } catch (RuntimeException ex) {

        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSendMarcas(List<String> marcas) {
        // setDataSpinner adds the placeholder to the delivered list itself, so the list must be
        // modifiable.
        setDataSpinner(marca, marcas);
    }

    @Override
    public void onSendModelos(List<String> modelos) {
        setDataSpinner(modelo, modelos);
    }

    @Override
    public void onSendYears(List<String> years) {
        setDataSpinner(anio, years);
    }

    @Override
    public void onSendDescriptions(List<String> descriptions) {
        setDataSpinner(description, descriptions);
    }

    @Override
    public void onSendPrecios(List<String> precios) {
        // Kept for spinnerItemSelected, which reads it when a description is chosen.
        this.precios = precios;
    }

    @Override
    public void onSetUserData(LoginResponse.LoginResults result) {
        nombre.setText(result.getNombreCompleto());
        correo.setText(result.getCorreoElectronico());
        // The id shown here is what onClickSolicitarCarta later sends as idPpg.
        idPPG.setText(result.getIdPPG());
    }

    /**
     * One handler for all four spinners, told apart by view id. Choosing a real option (position
     * above 0) clears that spinner's error. Any selection, the placeholder included, stores the
     * item text and requests the next level: picking brand "X" calls getCarModels("X"), and a
     * model pick then calls getCarYears with both stored values.
     */
    @OnItemSelected({R.id.spinner_marca, R.id.spinner_modelo, R.id.spinner_anio, R.id.spinner_descripcion})
    public void spinnerItemSelected(Spinner spinner, int position) {
        switch (spinner.getId()) {
            case R.id.spinner_marca:
                if(position != 0){
                    SetError(errorMarca,null);
                }
                marcaItem = spinner.getSelectedItem().toString();
                presenter.getCarModels(spinner.getSelectedItem().toString());
                break;
            case R.id.spinner_modelo:
                if(position != 0){
                    SetError(errorModelo,null);
                }
                modelItem = spinner.getSelectedItem().toString();
                presenter.getCarYears(marcaItem, modelItem);
                break;
            case R.id.spinner_anio:
                if(position != 0){
                    SetError(errorAnio,null);
                }
                anioItem = spinner.getSelectedItem().toString();
                presenter.getCarDescriptions(marcaItem, modelItem, anioItem);
                break;
            case R.id.spinner_descripcion:
                if(position != 0){
                    SetError(errorDesc,null);
                }
                // Position 0 clears the price; position 3, for example, shows precios.get(2).
                descriptionItem = spinner.getSelectedItem().toString();
                // the price of the chosen description (precios has no placeholder)
                precio.setText(position != 0 ? precios.get(position - 1) : "");
                break;
        }
    }

    @OnClick(R.id.btn_solicitar_carta)
    public void onClickSolicitarCarta(View view) {
        // isValid runs every check and marks each failure before returning, so all errors appear
        // at once.
        if (isValid()) {
            if (listener != null) {
                SaveUserDataRequest request = new SaveUserDataRequest();
                request.setIdPpg(idPPG.getText().toString());
                request.setTelefono(phone.getText().toString());
                request.setMarca(marcaItem);
                request.setModelo(modelItem);
                request.setAnio(anioItem);
                request.setDescripcion(descriptionItem);
                // The host gets onNextFragment(1) before it receives the request built from this
                // form.
                listener.onNextFragment(1);
                listener.onSendRequestUserData(request);
            }
        }
    }

    protected void onPrepareFragment() {
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
        // The brand request starts the cascade; later levels are requested from
        // spinnerItemSelected.
        presenter.getCarBrands();
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    /**
     * Inserts "Selecciona" at index 0 of the given list, which changes the caller's list and
     * shifts every real option up by one, then installs a new adapter over it.
     */
    private void setDataSpinner(final Spinner spinner, List<String> categories) {
        categories.add(0, "Selecciona");
        spinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spiner_item_textview, categories));
        // Adds one layout listener per spinner, the first time it gets data (the tag marks it). On
        // each layout it greys the selected item's text while the spinner is visible.
        if (spinner.getTag() != null) return;
        spinner.setTag(Boolean.TRUE);
        spinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (spinner.getVisibility() == View.VISIBLE) {
                    if (spinner.getSelectedView() != null) {
                        ((TextView) spinner.getSelectedView()).setTextColor(getResources().getColor(R.color.text_color_gray));
                    }
                }
            }
        });
    }

    /**
     * A non-null message moves focus to the control and shows the error on it; null clears the
     * error. A null control is ignored.
     */
    void SetError(TextView control, String msg) {

        if (control == null) return;
        if (msg != null) {
            control.requestFocus();
            control.setError(msg);
        } else
            control.setError(null);

    }

    /**
     * Checks run in the order description, year, model, brand, phone, and each failing one sets
     * its error. Because SetError requests focus, focus ends on the last failing spinner: with
     * brand and year both unset, it lands on the brand error.
     */
    private boolean isValid() {
        boolean isValid = true;

        if (description.getSelectedItemPosition() == 0) {
            SetError(errorDesc, "Selecciona una descripción");
            isValid = false;
        }

        if (anio.getSelectedItemPosition() == 0) {
            SetError(errorAnio, "Selecciona un año");
            isValid = false;
        }

        if (modelo.getSelectedItemPosition() == 0) {
            SetError(errorModelo, "Selecciona un modelo");
            isValid = false;
        }

        if (marca.getSelectedItemPosition() == 0) {
            SetError(errorMarca, "Selecciona una marca");
            isValid = false;
        }

        // An empty phone fails both checks, so the message it finally shows is error_valid_phone;
        // a 5-character entry fails only the length check, and 7 or more characters pass.
        if (phone.getText().toString().isEmpty()) {
            phone.setError(getString(R.string.error_empty_phone));
            isValid = false;
        }

        if (phone.getText().toString().length() < 7) {
            phone.setError(getString(R.string.error_valid_phone));
            isValid = false;
        }

        return isValid;
    }

    /**
     * true shows an indeterminate dialog with the detail_text_cargando message; false dismisses
     * the dialog, which must come from an earlier call with true.
     */
    private void setProgressState(Boolean visibility) {
        if (visibility) {
            progressDialog = ProgressDialog.show(getContext(), null, getString(R.string.detail_text_cargando), visibility);
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Implemented by the host, which receives onNextFragment and then onSendRequestUserData, in
     * that order, from onClickSolicitarCarta.
     */
    public interface onListener {

        void onNextFragment(int fragment);

        void onSendRequestUserData(SaveUserDataRequest requestUserData);
    }

    /**
     * The host must call this before the request button can have any effect.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

}
