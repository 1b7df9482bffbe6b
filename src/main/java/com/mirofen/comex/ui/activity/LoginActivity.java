/*
 * Login screen that validates the entered user, password and terms checkbox, then hands the
 * credentials to LoginPresenter. It reacts to the presenter through the LoginPresenter.View
 * methods it implements. On success it records the login in PreferencesHelper and replaces itself
 * with DetailUserActivity; on error it shows an alert dialog. ButterKnife fills the view fields
 * and Dagger fills the presenter and preferences, both during onCreate and before any handler can
 * run.
 */
package com.mirofen.comex.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.mirofen.comex.ConstantsFirebaseAnalytics;
import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.ui.presenter.LoginPresenter;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity implements LoginPresenter.View {
    @Inject
    LoginPresenter presenter;
    @Inject
    PreferencesHelper preferencesHelper;
    @BindView(R.id.usuario)
    EditText user;
    @BindView(R.id.content_login)
    LinearLayout contentLogin;
    @BindView(R.id.contrasena)
    EditText password;
    @BindView(R.id.showHidePassword)
    ImageButton showHidePassword;
    @BindView(R.id.check_terminos_condiciones)
    CheckBox checkTerminosCondiciones;
    private ProgressDialog dialog;
    /**
     * Whether the password is currently shown in plain text. onShowHidePassword flips it on each
     * tap.
     */
    Boolean showPassword = false;
    /**
     * Mirror of the checkbox state. Only onTerminosCondicionesChecked updates it, and
     * isValidateLoginFields reads it.
     */
    private boolean isCheckTerminosCondiciones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The order is required: views must be bound and the Dagger fields injected before
        // setDataUser reads preferences into the text fields.
        bindViews();
        onPreparePresenter();
        onPrepareActivity();
        setDataUser();
    }

    @Override
    public void showLoading() {
        showDialog(getString(R.string.text_dialog_sign_in));
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    public void onError(String message) {
        // A message containing the no-such-user text, in any letter case, is replaced with a
        // friendlier prompt. Every other message is shown as received.
        if(message.toLowerCase().contains("no existe el usuario")){
            showAlertDialod("Verifica tus datos\nUsuario o contraseña incorrecta.");

        }else{
            showAlertDialod(message);
        }

    }

    /**
     * Uses a custom centered TextView instead of setMessage, so text size, colour and margins can
     * be set. The dialog can be cancelled, and its only button just closes it.
     */
    private void showAlertDialod(String message){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginActivity.this);
        alertDialogBuilder.setTitle(getString(R.string.app_name_conexion));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 4, 10, 4);

        TextView mess = new TextView(this);
        mess.setText(message);
        mess.setTextSize(15);
        mess.setTextColor(Color.BLACK);
        mess.setLayoutParams(params);
        mess.setGravity(Gravity.CENTER_HORIZONTAL);

        alertDialogBuilder.setView(mess);

        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Aceptar",(dialog, id) ->{
                dialog.cancel();
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onSuccessLogin() {
        // Saves the logged flag and the typed user name before leaving, so setDataUser can prefill
        // the user on a later launch.
        preferencesHelper.setBoolean("logged", true);
        preferencesHelper.setString("user", user.getText().toString());
        openNextActivity();
    }

    @OnCheckedChanged(R.id.check_terminos_condiciones) void onTerminosCondicionesChecked(CompoundButton buttonView,
                                                                                         boolean isChecked) {
        isCheckTerminosCondiciones = isChecked;
    }

    @OnClick(R.id.showHidePassword) void onShowHidePassword(){
    // Switches between the hidden and visible password input types and swaps the button icon to
    // match. After the switch, the cursor is placed at the end of the current text so typing
    // continues after it.
    if(showPassword){
        this.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        showHidePassword.setBackground(ContextCompat.getDrawable(this, R.drawable.vw));
    }else{
        this.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        showHidePassword.setBackground(ContextCompat.getDrawable(this, R.drawable.notvw));
        }
        showPassword= !showPassword;
    this.password.setSelection(this.password.length());
    }

    @OnClick(R.id.btn_entrar) public void onClickLogin() {
        // Nothing reaches the presenter unless all three field checks pass.
        if(isValidateLoginFields()){
            presenter.login(user.getText().toString(), password.getText().toString());
        }
    }

    @OnClick(R.id.btn_terminos_condiciones) public void onClickTerminosCondiciones() {
        showIntentActionView(ConstantsFirebaseAnalytics.Screens.TERMINOS_Y_CONDICIONES_URL);
    }

    @OnClick(R.id.btn_aviso_de_privacidad) public void onClickAvisoDePrivacidad() {
        showIntentActionView(ConstantsFirebaseAnalytics.Screens.AVISO_DE_PRIVACIDAD_URL);
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    private void onPreparePresenter() {

    }

    /**
     * Dagger injection must come first, because setView and initialize dereference presenter,
     * which is null until injection.
     */
    protected void onPrepareActivity() {
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    private void setDataUser(){
        // Missing keys fall back to an empty string, which leaves the fields blank on first
        // launch.
        user.setText(preferencesHelper.getString("user", ""));
        password.setText(preferencesHelper.getString("pass", ""));
    }

    private void showDialog(String message) {
        // Each call creates a new ProgressDialog and replaces the reference, so hideDialog only
        // closes the most recent one.
        dialog = new ProgressDialog(this);
        dialog.setMessage(message);
        dialog.show();
    }

    private void hideDialog() {
        // Does nothing when no dialog was ever shown or it is already closed.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public boolean isValidateLoginFields() {
        // All three checks run rather than stopping at the first failure, so every problem is
        // flagged at once. For example, an empty user, a filled password and an unchecked box mark
        // the user field, show the snackbar and return false.
        boolean isValidate = true;
        if(this.user.getText().toString().isEmpty()) {
            this.user.setError(getString(R.string.error_empty_user));
            isValidate = false;
        }
        if(this.password.getText().toString().isEmpty()) {
            this.password.setError(getString(R.string.error_empty_password));
            isValidate = false;
        }
        if (!isCheckTerminosCondiciones) {
            this.checkTerminosCondiciones.setError(getString(R.string.error_not_check_terminos_y_condiciones));
            Snackbar.make(contentLogin, getString(R.string.error_not_check_terminos_y_condiciones),
                    Snackbar.LENGTH_LONG).show();
            isValidate = false;
        } else {
            // Clears an earlier checkbox error once the box is checked.
            this.checkTerminosCondiciones.setError(null);
        }
        return isValidate;
    }

    private void openNextActivity() {
        // The mostrarGuia extra is always true from here. finish() removes the login screen from
        // the back stack.
        Intent intent = new Intent(this, DetailUserActivity.class);
        intent.putExtra("mostrarGuia", true);
        startActivity(intent);
        finish();
    }

    private void showIntentActionView(String action) {
        // Opens the given URL string in whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
    }

}
