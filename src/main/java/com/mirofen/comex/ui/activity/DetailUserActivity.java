/*
 * Fills the user screen in rounds with the presenter. onCreate asks for the user data, and
 * onSetUserData splits the full name into given names and surnames, offers up to three forms of
 * the given name and selects the one matching the stored nombre pila. A new photo goes from
 * ChangePictureDialog through onSelectPhoto to the camera or gallery, then back through
 * onActivityResult into CropPictureDialog, and ends in onSendImageCrop as base64 JPEG.
 * loginResults, nombrePila and base64image are what Aceptar sends through presenter.setupData,
 * whose success arrives in onSuccessSetup.
 */
package com.mirofen.comex.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mirofen.comex.ConstantsFirebaseAnalytics;
import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.DataConfiguration;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.ui.adapters.FragmentPageAdapter;
import com.mirofen.comex.ui.dialogs.ChangePictureDialog;
import com.mirofen.comex.ui.dialogs.CropPictureDialog;
import com.mirofen.comex.ui.fragments.GuideFourFragment;
import com.mirofen.comex.ui.fragments.GuideOneFragment;
import com.mirofen.comex.ui.fragments.GuideThreeFragment;
import com.mirofen.comex.ui.fragments.GuideTwoFragment;
import com.mirofen.comex.ui.presenter.DetailUserPresenter;
import com.mirofen.comex.utils.ImageUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shown after login (and from the profile's set-up menu): the user's data from the stored login
 * response, the choice of the name to be called by, and the profile photo, which can be changed.
 * Aceptar saves them, stores the photo URL and region the other screens read, and opens
 * HomeActivity. With the extra "mostrarGuia" true the guide pages are shown over it first; the
 * last one opens this screen again without them.
 */
public class DetailUserActivity extends AppCompatActivity implements DetailUserPresenter.View,
        ChangePictureDialog.onChagePhotoListener, CropPictureDialog.OnCropListener {

    /**
     * Request codes also used by ProfileActivity and ComunidadFragment; 1 is the post detail's.
     */
    public static final int REQUEST_TAKE_PICTURE = 2;
    /**
     * onActivityResult takes the chosen image's URI from the result Intent's data.
     */
    public static final int REQUEST_PICK_PICTURE = 3;
    public static final int REQUEST_PICK_VIDEO = 4;
    public static final int REQUEST_TAKE_VIDEO = 5;

    @Inject
    DetailUserPresenter presenter;
    @Inject
    PreferencesHelper preferencesHelper;

    TextView name;
    TextView lastName;
    TextView fullName;
    TextView email;
    TextView selectNames;
    TextView name1;
    TextView name2;
    TextView name3;
    TextView idPDG;
    TextView localidad;
    TextView area;
    TextView puesto;
    TextView cumpleanos;
    TextView fechaIngreso;
    CircleImageView photo;
    View contentDetailt;
    TextView textCumpleAnos;
    TextView versionName;

    private ProgressDialog dialog;
    /**
     * Set by onSetUserData and null until then; onClickAceptar does nothing while it is null.
     */
    private LoginResponse.LoginResults loginResults;
    /** The name chosen among name1 to name3. */
    private String nombrePila = "";
    /** The cropped new photo as base64 JPEG, "" while the photo is unchanged. */
    private String base64image = "";
    /**
     * Kept from onSelectPhoto to onActivityResult, because with EXTRA_OUTPUT the camera writes the
     * image into this file instead of returning it.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_user);
        // Views are bound before the presenter gets this view, so its callbacks find them set.
        ButterKnife.bind(this);
        // Injection must come before presenter.setView, since presenter is null until it runs.
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
        // The answer arrives in onSetUserData.
        presenter.getUserData();
        showVersionName();
        if (getIntent().getBooleanExtra("mostrarGuia", false)) {
            showGuide();
        }
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    private void showVersionName() {
        try {
            // Reads this app's own package; the checked NameNotFoundException only leaves the
            // label empty.
            versionName.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            versionName.setText("");
        }
    }

    /**
     * The four guide pages, swiped over the whole screen (guidePager).
     */
    private void showGuide() {
        ViewPager guide = findViewById(R.id.guidePager);
        FragmentPageAdapter adapter = new FragmentPageAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new GuideOneFragment(), "1");
        adapter.addFragment(new GuideTwoFragment(), "2");
        adapter.addFragment(new GuideThreeFragment(), "3");
        adapter.addFragment(new GuideFourFragment(), "4");
        guide.setAdapter(adapter);
        guide.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSetUserData(LoginResponse.LoginResults loginResults) {
        this.loginResults = loginResults;
        // A null name becomes "", which gives zero words below.
        String nombreCompleto = loginResults.getNombreCompleto() != null ? loginResults.getNombreCompleto().trim() : "";
        // "Nombre(s) ApellidoPaterno ApellidoMaterno": the last two words are the surnames.
        String[] words = nombreCompleto.isEmpty() ? new String[0] : nombreCompleto.split("\\s+");
        // With three or more words the last two are surnames. "Ana María López Ruiz" gives 2 given
        // names, two words give 1 given name and 1 surname, one word gives only a given name, and
        // no words give 0.
        int givenNames = words.length > 2 ? words.length - 2 : Math.min(words.length, 1);
        StringBuilder nombres = new StringBuilder();
        StringBuilder apellidos = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            // Words before givenNames go to nombres and the rest to apellidos, each joined by
            // single spaces.
            StringBuilder target = i < givenNames ? nombres : apellidos;
            if (target.length() > 0) {
                target.append(' ');
            }
            target.append(words[i]);
        }

        name.setText(nombres.toString());
        lastName.setText(apellidos.toString());
        fullName.setText(nombreCompleto);
        email.setText(loginResults.getCorreoElectronico());
        idPDG.setText(loginResults.getIdPPG());
        localidad.setText(loginResults.getLocalidad());
        area.setText(loginResults.getArea());
        puesto.setText(loginResults.getPuesto());
        String cumple = loginResults.getCumple() != null ? loginResults.getCumple() : "";
        cumpleanos.setText(cumple);
        cumpleanos.setVisibility(cumple.isEmpty() ? View.GONE : View.VISIBLE);
        textCumpleAnos.setVisibility(cumple.isEmpty() ? View.GONE : View.VISIBLE);
        // String.valueOf prints whatever value getIngreso returns as text; only null shows as
        // empty.
        fechaIngreso.setText(loginResults.getIngreso() != null ? String.valueOf(loginResults.getIngreso()) : "");

        // The names offered: each given name, and all of them together when there are several.
        String[] offered = new String[3];
        // At most the first two given names are offered singly, plus all given names joined when
        // there are two or more. "Ana María López Ruiz" offers Ana, María and "Ana María" (count
        // 3). "Juan José Luis Pérez Gómez" offers Juan, José and "Juan José Luis".
        int count = 0;
        for (int i = 0; i < givenNames && count < 2; i++) {
            offered[count++] = words[i];
        }
        if (givenNames > 1) {
            offered[count++] = nombres.toString();
        }
        TextView[] options = {name1, name2, name3};
        for (int i = 0; i < options.length; i++) {
            // Unfilled slots are blanked and hidden.
            options[i].setText(offered[i] != null ? offered[i] : "");
            options[i].setVisibility(offered[i] != null ? View.VISIBLE : View.GONE);
        }
        // The prompt is shown only when there are at least two options to choose from.
        selectNames.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        String current = loginResults.getNombrePila();
        // Defaults to the first option. The loop keeps the last case-insensitive match, and a null
        // stored name matches nothing.
        int selected = 0;
        for (int i = 0; i < count; i++) {
            if (offered[i].equalsIgnoreCase(current)) {
                selected = i;
            }
        }
        // selectName sets nombrePila from the option's text. With no given names, the stored
        // nombre pila is kept unchanged, or "" if it is null.
        if (count > 0) {
            selectName(options[selected]);
        } else {
            nombrePila = current != null ? current : "";
        }

        // Until the first Aceptar, the login's photo (a path on the media host) is stored, so a
        // home screen started before Aceptar has one.
        String photoUrl = preferencesHelper.getString(PreferencesHelper.URL_PHOTO_USER, "");
        // Only an empty preference is filled, so a URL saved by an earlier Aceptar wins over the
        // login's path.
        if (photoUrl.isEmpty() && loginResults.getFotoPerfil() != null) {
            photoUrl = DataConfiguration.BASE_URL_MEDIA + loginResults.getFotoPerfil();
            preferencesHelper.setString(PreferencesHelper.URL_PHOTO_USER, photoUrl);
        }
        if (!photoUrl.isEmpty()) {
            // NO_CACHE makes Picasso skip the disk cache, so a photo replaced under the same URL
            // is downloaded again.
            Picasso.get().load(photoUrl)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_user_avatar)
                    .error(R.drawable.ic_user_avatar)
                    .into(photo);
        }
    }

    /**
     * Marks the chosen name (bold) and keeps it as the name to save.
     */
    private void selectName(TextView option) {
        // Only the tapped option gets the bold and selected state; every other option is reset.
        for (TextView each : new TextView[]{name1, name2, name3}) {
            each.setTypeface(null, each == option ? Typeface.BOLD : Typeface.NORMAL);
            each.setSelected(each == option);
        }
        // Saves the shown text, so choosing the joined option saves all given names separated by
        // spaces.
        nombrePila = option.getText().toString();
    }

    void onClickName1() {
        selectName(name1);
    }

    void onClickName2() {
        selectName(name2);
    }

    void onClickName3() {
        selectName(name3);
    }

    void onClickPhotoUser() {
        showChangePicture();
    }

    void onClickPhoto() {
        showChangePicture();
    }

    private void showChangePicture() {
        ChangePictureDialog changePictureDialog = new ChangePictureDialog();
        changePictureDialog.setListener(this);
        changePictureDialog.show(getSupportFragmentManager(), ChangePictureDialog.PICTURE_RESULT);
    }

    @Override
    public void onSelectPhoto(int accion) {
        if (accion == ChangePictureDialog.TAKE_PICTURE) {
            // Only the camera permission is checked, though both permissions are requested
            // together.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The user taps again once the permission is granted.
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                return;
            }
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // Creates the file the camera writes into; if that fails, the error is shown and
                // no camera opens.
                photoFile = ImageUtils.createPictureFile();
            } catch (IOException e) {
                onError(e.getMessage());
                return;
            }
            // The file is shared as a FileProvider content URI under this package's ".provider"
            // authority; the write grant lets the camera app save into it.
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile));
            intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intentCamera, REQUEST_TAKE_PICTURE);
        } else if (accion == ChangePictureDialog.PICK_PICTURE) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, REQUEST_PICK_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the shown photo and base64image as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri imageUri = null;
        // A taken photo is read from the kept file; if photoFile is null, nothing is cropped.
        if (requestCode == REQUEST_TAKE_PICTURE && photoFile != null) {
            imageUri = Uri.fromFile(photoFile);
        } else if (requestCode == REQUEST_PICK_PICTURE && data != null) {
            imageUri = data.getData();
        }
        if (imageUri != null) {
            // Both sources go through the crop dialog, which calls onSendImageCrop with the
            // cropped bitmap.
            CropPictureDialog cropPictureDialog = new CropPictureDialog(this, imageUri);
            cropPictureDialog.show();
            cropPictureDialog.setListener(this);
        }
    }

    @Override
    public void onSendImageCrop(Bitmap bitmap) {
        photo.setImageBitmap(bitmap);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 80; NO_WRAP keeps the base64 text on a single line with no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        base64image = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    void onClickAceptar() {
        if (loginResults == null) {
            return;
        }
        // With the photo unchanged, base64image is sent as "". The presenter answers with
        // onSuccessSetup or onError.
        presenter.setupData(loginResults.getIdPPG(), nombrePila, loginResults.getLocalidad(), base64image);
    }

    void onClickTerminosCondiciones() {
        showIntentActionView(ConstantsFirebaseAnalytics.Screens.TERMINOS_Y_CONDICIONES_URL);
    }

    void onClickAvisoDePrivacidad() {
        showIntentActionView(ConstantsFirebaseAnalytics.Screens.AVISO_DE_PRIVACIDAD_URL);
    }

    private void showIntentActionView(String action) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
    }

    /**
     * url is the profile photo's address after the set-up. It and the region are stored for the
     * other screens, then the home opens as the only screen.
     */
    @Override
    public void onSuccessSetup(String url) {
        // A null or empty url keeps the stored photo URL, so an unchanged photo stays as it was.
        String photoUrl = url != null && !url.isEmpty() ? url
                : preferencesHelper.getString(PreferencesHelper.URL_PHOTO_USER, "");
        preferencesHelper.setString(PreferencesHelper.URL_PHOTO_USER, photoUrl);
        // A missing region is stored as "" rather than null.
        preferencesHelper.setString(PreferencesHelper.REGION,
                loginResults.getRegion() != null ? loginResults.getRegion() : "");

        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes this and every earlier screen of the task, so Back from
        // the home leaves the app instead of returning here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        // A new dialog is created on each call, and hideLoading dismisses only the latest one.
        dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.detail_text_cargando));
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Covers a hide before any show and a repeated hide.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String message) {
        // A null message shows an empty Snackbar instead of passing null.
        Snackbar.make(contentDetailt, message != null ? message : "", Snackbar.LENGTH_LONG).show();
    }
}
