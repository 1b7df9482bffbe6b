/*
 * Runs the second step of a car-purchase request form. It gathers the state, number of units,
 * agency, advisor, RFC, business name and acceptance of the policies, validates them together, and
 * then completes a SaveUserDataRequest supplied from outside. The caller must hand over that
 * request with setRequest, and may set a cancel listener, before the user submits. On a valid
 * submit the presenter receives the request, the form is reset, the host activity resets its
 * purchase flow and the screen goes back. The presenter reports back through showLoading,
 * hideLoading, onError and onSendFolio.
 */
package com.mirofen.comex.ui.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.SaveUserDataRequest;
import com.mirofen.comex.ui.HomeActivity2;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.presenter.SolicitudCompraAutomovilPaso2Presenter;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class SolicitudCompraAutoPaso2Fragment extends BaseFragment implements SolicitudCompraAutomovilPaso2Presenter.View{

    @BindView(R.id.spinner_estados)
    Spinner estados;
    @BindView(R.id.spinner_no_unidades)
    Spinner noUnidades;
    @BindView(R.id.agencia)
    EditText agencia;
    @BindView(R.id.nombre_asesor)
    EditText nombreAsesor;
    @BindView(R.id.rfc)
    EditText rfc;
    @BindView(R.id.razon_social)
    EditText razonSocial;
    @BindView(R.id.check_politicas)
    CheckBox checkPoliticas;

    @BindView(R.id.spinner_estados_error)
    TextView errorEstados;
    @BindView(R.id.spinner_no_unidades_error)
    TextView errorNounidades;
    @BindView(R.id.check_politicas_error)
    TextView errorPoliticas;

    /**
     * Text of the current spinner selections, written by spinnerItemSelected and compared against
     * the placeholder text Selecciona in isValid.
     */
    private String estadoItem, noUnidadesItem;

    @Inject SolicitudCompraAutomovilPaso2Presenter presenter;
    private onListener listener;
    private SaveUserDataRequest request;
    /**
     * Mirrors the checkbox; kept in step by onPoliticasChecked and read by isValid.
     */
    private boolean isCheckPoliticas;

    /**
     * Created by showLoading and dismissed by hideLoading, so a hide needs an earlier show.
     */
    private ProgressDialog progressDialog;

    /**
     * Lets the owner react after the user cancels; onClickCancelar does nothing while no listener
     * is set.
     */
    public interface onListener{
        void onCancelar();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_solicitud_compra_auto_paso2;
    }


    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        // Dependencies are injected and the presenter is set up here, after the base class has
        // prepared the view.
        onPrepareFragment();
        // Setting a listener makes each error label clickable; the clicks themselves do nothing.
        errorNounidades.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        errorEstados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        errorPoliticas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    public void showLoading() {
        setProgressState(true);
    }

    @Override
    public void hideLoading() {
        setProgressState(false);
    }

    @Override
    public void onError(String message) {
        // The message is shown on the fragment's root view for the long duration.
        Snackbar.make(getView() , message , Snackbar.LENGTH_LONG).show();
    }

    /**
     * Restores every input to its starting state; position 0 is the entry that spinnerItemSelected
     * treats as no choice. Any RuntimeException is swallowed, so a failure part-way leaves the
     * later fields unchanged.
     */
    public void Reset() {
        try {
            estados.setSelection(0);
            noUnidades.setSelection(0);
            agencia.setText("");
            nombreAsesor.setText("");
            razonSocial.setText("");
            rfc.setText("");
            // Unchecking fires onPoliticasChecked with false, which also resets isCheckPoliticas.
            checkPoliticas.setChecked(false);
        }catch (RuntimeException re){

        }
    }


    @Override
    public void onSendFolio(String folio) {
        // The host must be a HomeActivity2; the folio is passed on to changeFragment together with
        // the code 9.
        HomeActivity2 activity = (HomeActivity2) getActivity();
        activity.changeFragment(9,folio);
    }

    @OnItemSelected({R.id.spinner_estados, R.id.spinner_no_unidades})
    public void spinnerItemSelected(Spinner spinner,int position) {

       // Both spinners share this handler and are told apart by view id. Any position other than 0
       // clears the matching error label; position 0 still records its text, which isValid then
       // rejects.
       switch (spinner.getId()){
           case  R.id.spinner_no_unidades:
               if(position != 0)
                   errorNounidades.setError(null);
               noUnidadesItem = spinner.getSelectedItem().toString();
               break;
           case R.id.spinner_estados:
               if(position != 0)
                   errorEstados.setError(null);
               estadoItem = spinner.getSelectedItem().toString();
               break;
       }
    }

    @OnClick(R.id.btn_cancelar)
    public void onClickCancelar(){
        if(listener != null) {
            // Navigates back first and only then notifies the listener.
            getActivity().onBackPressed();
            listener.onCancelar();
        }
    }

    private void showIntentActionView(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }

    @OnClick(R.id.check_politicasT)
    public void onClickTerminos(){
        showIntentActionView("https://portal.example/terminosccautos/");
    }

    @OnClick(R.id.btn_solicitar)
    public void onClickSolicitar(){
        // isValid rejects an empty agency, advisor, business name or RFC, so each of the four set
        // calls below runs whenever validation passes.
        if(isValid()) {
            if(!razonSocial.getText().toString().isEmpty())
                request.setRazonSocial(razonSocial.getText().toString());
            if (!rfc.getText().toString().isEmpty())
                request.setRFC(rfc.getText().toString());
            if (!agencia.getText().toString().isEmpty())
                request.setAgenciaPreferencia(agencia.getText().toString());
            if (!nombreAsesor.getText().toString().isEmpty())
                request.setAsesorVentas(nombreAsesor.getText().toString());

            // Spinner texts are copied without further checks, since isValid has already rejected
            // the placeholder.
            request.setEstado(estadoItem);
            request.setUnidades(noUnidadesItem);
            // Reset and navigation run as soon as saveDateUser returns, without waiting for
            // onSendFolio.
            presenter.saveDateUser(request);
            Reset();
            ((HomeActivity2)getContext()).ResetCompraAutomoviles();
            getActivity().onBackPressed();
        }
    }



    @OnCheckedChanged(R.id.check_politicas)
    void onPoliticasChecked(CompoundButton checkBox, boolean checked) {
        isCheckPoliticas = checked;

        // Checking runs the full validation, which can show errors on other fields too; unchecking
        // only records the flag and leaves the policy error to the next isValid.
        if (checked) {
            isValid();
            SetError(errorPoliticas, null);
        }
    }

    protected void onPrepareFragment() {
        // Injection must come before setView, since the presenter field stays empty until then.
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
        // Installing the adapters lets each spinner report its first item through
        // spinnerItemSelected, which gives estadoItem and noUnidadesItem their starting values.
        initData();
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }


    private void initData(){
        estados.setAdapter(getDateAdapter(R.array.estados));
        noUnidades.setAdapter(getDateAdapter(R.array.unidades));
    }

    /**
     * Builds a spinner adapter from a string-array resource and renders its rows with the
     * spiner_item_textview layout.
     */
    private ArrayAdapter<CharSequence> getDateAdapter(int idArray) {
        return  ArrayAdapter.createFromResource(getActivity(), idArray,
                R.layout.spiner_item_textview);
    }

    /**
     * Checks every rule without stopping at the first failure, so all messages appear at once. For
     * example, with no state chosen and an empty RFC, both errors are set and false is returned.
     * Only the policy label is cleared here when its rule passes.
     */
    public boolean isValid() {
        boolean isValid = true;
        if(estadoItem.equals("Selecciona")){
            isValid = false;
            SetError(errorEstados, "Selecciona un Estado");
        }

        if(noUnidadesItem.equals("Selecciona")){
            isValid = false;
            SetError(errorNounidades, "Selecciona el número de unidades");
        }

        if (agencia.getText().toString().equals("")) {
            isValid = false;
            agencia.setError("Ingresa la agencia de tu preferencia");
        }
        if (nombreAsesor.getText().toString().equals("")) {
            isValid = false;
            nombreAsesor.setError("Ingresa el nombre de tu asesor");
        }
        if (razonSocial.getText().toString().equals("")) {
            isValid = false;
            razonSocial.setError("Ingresa la Razón Social");
        }
        if (rfc.getText().toString().equals("")) {
            isValid = false;
            rfc.setError("Ingresa el RFC");
        }

        if (!isCheckPoliticas){
            isValid = false;
            SetError(errorPoliticas, getString(R.string.error_not_check_politicas));
        }
        else
            SetError(errorPoliticas, null);


        return isValid;
    }

    /**
     * A null label is ignored. A message requests focus before it is set, so with several failures
     * the last label given a message makes the latest focus request; a null message clears the
     * error.
     */
    void SetError(TextView tv, String error) {
        if(tv == null)
            return;

        if (error != null) {
            tv.requestFocus();
            tv.setError(error);
        } else
            tv.setError(null);
    }

    private void setProgressState(Boolean enabled) {
        // The fourth argument is the indeterminate flag, so the dialog shows activity without a
        // progress value.
        if(enabled)
            progressDialog = ProgressDialog.show(getContext(),null,getString(R.string.enlaces_text_enviado_solicitud),enabled);
        else
            progressDialog.dismiss();
    }

    public void setRequest(SaveUserDataRequest request){this.request = request;}

    public void setListener(onListener listener){this.listener = listener;}
}
