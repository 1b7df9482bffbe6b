/*
 * Shows the signed-in user's profile: their avatar, name and area, a paged feed of their posts,
 * and a composer for a new post with an optional photo or video. ProfilePresenter loads data and
 * calls back through onSetUserData, onSendMyPost, onSuccessSavePosts and onError. Attachments come
 * from the camera or the media store through startActivityForResult. onActivityResult stores the
 * chosen file in photoFile and shows a preview. Videos are also transcoded into the public DCIM
 * directory. onClickAddPost sends the comment with either the transcoded file or photoFile. The
 * pag and nextPag fields drive paging, with page 1 always replacing the list.
 */
package com.mirofen.comex.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.ui.adapters.PostsAdapter;
import com.mirofen.comex.ui.base.BaseActivity;
import com.mirofen.comex.ui.dialogs.CropPictureDialog;
import com.mirofen.comex.ui.dialogs.SelectFilePostDialog;
import com.mirofen.comex.ui.fragments.ComunidadFragment;
import com.mirofen.comex.ui.presenter.ProfilePresenter;
import com.mirofen.comex.utils.ImageUtils;
import com.mirofen.comex.utils.VideoTranscoderAsyncTask;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tcking.github.com.giraffeplayer2.VideoView;

/**
 * Acts as the presenter's view, as the listener for the post adapter's reactions, detail and
 * paging, and as the callback target of the file-choice and crop dialogs.
 */
public class ProfileActivity extends BaseActivity implements ProfilePresenter.View, PostsAdapter.NoticiasListener, SelectFilePostDialog.onChangePhotoListener, CropPictureDialog.OnCropListener {
    public static final String ID_POST = "id_post";
    public static final String POST = "post";
    /**
     * Static path of the file the camera writes to. It is set in onSelectPhoto, read in
     * onActivityResult, and overwritten by the cropped image in onSendImageCrop.
     */
    private static String mPictureTakenPath;
    /**
     * The attachment to upload, or null for a text-only post. For videos it is the untranscoded
     * source file.
     */
    private File photoFile = null;
    String decodableString;
    private String mediaPath;
    /**
     * A one-element array handed to VideoTranscoderAsyncTask. onClickAddPost treats a non-empty
     * element 0 as the path of the video to upload. Cancel and a successful save reset it to
     * empty.
     */
    private String[] multimediaFileTranscodeTarget = {""};
    private PostsAdapter adapter;
    private List<MyPostResponse.Post> postsList = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Page currently requested from the presenter. Paging starts at 1.
     */
    private int pag = 1;
    private ProgressDialog progressCompressDialog;
    private Uri mCropImageUri;
    private Uri mPicturePickedUri;
    private Uri capturedUri = null;
    private LoginResponse.LoginResults userData;
    @Inject
    ProfilePresenter presenter;
    @Inject
    Gson gson;
    @BindView(R.id.photo_user)
    CircleImageView photo;
    @BindView(R.id.photo_user_profile)
    CircleImageView photoProfile;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.comentarios)
    EditText comentarios;
    @BindView(R.id.posts)
    RecyclerView posts;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.content_profile)
    LinearLayout contentProfile;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.image_preview)
    ImageView imagePreview;
    @BindView(R.id.btn_cancelar)
    TextView btnCancelar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    /**
     * Next page number as text from the last onSendMyPost. An empty string means there are no more
     * pages.
     */
    String nextPag;
    /**
     * Item id chosen in SelectFilePostDialog. It is kept so onRequestPermissionsResult can replay
     * onSelectPhoto, and so onClickAddPost can tell video posts apart.
     */
    int selected;

    @Override
    protected void onPrepareActivity() {
        super.onPrepareActivity();
        initView();
        initData();
        // Loads the first page. hideLoading runs straight after the request is issued, and
        // onSendMyPost stops the refresh spinner again when posts arrive.
        if (presenter != null)
            presenter.getListMyPost(pag);
        hideLoading();
        swiperefresh.setOnRefreshListener(() -> {
            // Pulling to refresh resets paging so onSendMyPost clears the list instead of
            // appending.
            pag = 1;
            if (presenter != null)
                presenter.getListMyPost(pag);
            hideLoading();
        });

        // Tapping the add-post area focuses the comment field before asking for the soft keyboard,
        // so the keyboard opens for that field.
        findViewById(R.id.layoutAddPost).setOnClickListener(e -> {
            comentarios.setFocusableInTouchMode(true);
            comentarios.requestFocus();
            showKeyboard(this);
        });

    }

    /**
     * Reloads the list from page 1, which onSendMyPost puts in place of the pages shown.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        swiperefresh.setRefreshing(true);
        pag = 1;
        presenter.getListMyPost(pag);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes an app folder under the public DCIM directory when the screen is destroyed. The
        // adapter is then told to release its own resources.
        deleteFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Comex-Conexion");
        adapter.onDestroy();
    }

    /**
     * Deletes a path recursively by running "rm -r" as a separate process, only if the path
     * exists. The process is not waited for, so deletion may finish after this returns. An
     * IOException from exec is ignored.
     */
    public static void deleteFiles(String path) {
        File file = new File(path);

        if (file.exists()) {
            String[] deleteCmd = {"rm", "-r", path};
            Runtime runtime = Runtime.getRuntime();
            try {
                runtime.exec(deleteCmd);
            } catch (IOException e) {
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner, hides the loading layout and dismisses the posting
        // dialog if one was shown.
        swiperefresh.setRefreshing(false);
        loading.setVisibility(View.GONE);
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onError(String error) {
        // The snackbar stays until its close action is tapped, because it uses LENGTH_INDEFINITE.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout), error, Snackbar.LENGTH_INDEFINITE);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(R.string.snackbar_no_comentario_text_cerrar, v -> {
            snackbar.dismiss();
        });

        snackbar.show();
    }

    @Override
    public void onSendMyPost(List<MyPostResponse.Post> posts, String next) {
        this.nextPag = next;
        // Page 1 replaces the list; any other page, the last one included, appends. Example: with
        // pag=2 and next="3", the posts are appended.
        if (pag == 1)
            this.postsList.clear();
        this.postsList.addAll(posts);
        adapter.notifyDataSetChanged();
        swiperefresh.setRefreshing(false);
    }

    @Override
    public void onToggleReactions(int idPost, int reactionType) {
        // The reaction is sent with the id stored in preferences under "id_ppg", or "" if that key
        // is missing.
        presenter.toggleReactions(idPost, reactionType, getPreferencesHelper().getString("id_ppg", ""));
    }

    @Override
    public void onShowDetailPost(MyPostResponse.Post post) {
        // The post travels to DetailPostActivity as a Gson JSON string under the POST extra.
        String postStr = gson.toJson(post);
        Intent intent = new Intent(this, DetailPostActivity.class);
        intent.putExtra(POST, postStr);
        startActivity(intent);
    }

    @Override
    public void onShowReactions(int idPost) {
        Intent intent = new Intent(this, ReactionsActivity.class);
        intent.putExtra(ProfileActivity.ID_POST, idPost);
        startActivity(intent);
    }

    /**
     * Loads the page named by nextPag unless it is already the current one. For example, with
     * pag=2 and nextPag="3" it sets pag to 3 and requests page 3. With nextPag="2" it returns, and
     * with "" nothing is requested.
     */
    @Override
    public void onGetNextPage() {
        if (nextPag.equals(pag + "")) return;
        if (!nextPag.equals("")) {
            pag = Integer.parseInt(nextPag);
            presenter.getListMyPost(pag);
        }
    }

    @Override
    public boolean isThereANextPage() {
        // Tells the adapter whether scrolling further can load more, based on nextPag being
        // non-empty.
        return !nextPag.equals("");
    }

    @Override
    public void onSuccessSavePosts() {
        // The composer is cleared and page 1 reloaded only when a posting dialog exists, which
        // setProgressState creates in onClickAddPost.
        if (progressDialog != null) {
            progressDialog.dismiss();
            comentarios.setText("");
            imagePreview.setImageBitmap(null);
            imagePreview.setVisibility(View.GONE);
            btnCancelar.setVisibility(View.GONE);
            photoFile = null;
            if (presenter != null) {
                pag = 1;
                presenter.getListMyPost(pag);
            }
        }
        // The transcoded path is cleared in every case, so the next video post needs a new
        // transcode.
        multimediaFileTranscodeTarget[0] = "";
    }

    @Override
    public void onSetUserData(LoginResponse.LoginResults user) {
        // userData must be set here before onClickAddPost runs, because that method reads
        // userData.getUser().
        this.userData = user;
        // Both avatar views load the same image, built from a fixed host prefix plus the path
        // returned by getFotoPerfil.
        setImageUser(photoProfile, "https://media-storage.example" + user.getFotoPerfil());
        setImageUser(photo, "https://media-storage.example" + user.getFotoPerfil());
        name.setText(user.getNombreCompletoUsuario());
        area.setText(user.getArea());
    }

    @Override
    protected void onPreparePresenter() {
        super.onPreparePresenter();
        // Injection must come first so presenter is non-null. setView must precede initialize so
        // the presenter's callbacks have a view to reach.
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.base_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item closes this screen and opens DetailUserActivity. Every item still goes
        // on to the superclass handler.
        if (item.getItemId() == R.id.action_setup) {
            finish();
            startActivity(new Intent(this, DetailUserActivity.class));

        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_select_file)
    public void onClickSelectFile() {
        // The dialog reports the chosen source back through onSelectPhoto.
        SelectFilePostDialog dialog = new SelectFilePostDialog();
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), SelectFilePostDialog.class.getName());
    }

    /**
     * Drops the current attachment: the preview, the cancel button, photoFile and any transcoded
     * path.
     */
    @OnClick(R.id.btn_cancelar)
    public void onClickCancelar() {

        imagePreview.setImageBitmap(null);
        imagePreview.setVisibility(View.GONE);
        btnCancelar.setVisibility(View.GONE);
        photoFile = null;
        multimediaFileTranscodeTarget[0] = "";
    }

    @OnClick(R.id.btn_add_post)
    public void onClickAddPost() {

        List<Integer> videos = new ArrayList<>();
        videos.add(SelectFilePostDialog.PICK_VIDEO);
        videos.add(SelectFilePostDialog.TAKE_VIDEO);

        // The trim check also rejects comments made only of whitespace, for example "   ".
        if (comentarios.getText().toString().isEmpty() || comentarios.getText().toString().trim().length() == 0) {
            onError(getString(R.string.profile_text_no_has_agregado_comentarios));
        } else {
            if (videos.contains(selected) && btnCancelar.getVisibility() == View.VISIBLE) {
                if (multimediaFileTranscodeTarget[0].isEmpty()) {
                    onError(getString(R.string.transcoder_message_error));
                }
            }
            setProgressState(true);
            ComunidadFragment.hideKeyboard(this);
            // A video item with a visible preview and a finished transcode uploads the transcoded
            // file. Every other case uploads photoFile, which is null when nothing is attached.
            // The last argument is always an empty string.
            presenter.savePostCommunity(
                    videos.contains(selected) && btnCancelar.getVisibility() == View.VISIBLE
                            && !multimediaFileTranscodeTarget[0].isEmpty() ? new File(multimediaFileTranscodeTarget[0])
                            : photoFile,
                    comentarios.getText().toString(),
                    userData.getUser(),
                    ""
            );

        }
    }

    private void initView() {
        // The toolbar's back arrow behaves like the system back button.
        getBaseToolbar().setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        getBaseToolbar().setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    private void initData() {
        // Evicts the cached image for the URL stored under "photo_user", so a changed avatar is
        // not shown stale.
        Picasso.get().invalidate(getPreferencesHelper().getString("photo_user", ""));

        // The adapter shares postsList, so the clear and addAll calls in onSendMyPost show up
        // after notifyDataSetChanged.
        adapter = new PostsAdapter(this, postsList, this, getSupportFragmentManager());
        posts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        posts.setAdapter(adapter);
        posts.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            // When a row scrolls off screen while its video is the active, playing player,
            // playback stops and the row goes back to thumbnail plus play button. Any exception
            // from the lookups is ignored.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {
                    VideoView videoView = view.findViewById(R.id.video_view);
                    ImageView thumbnail = view.findViewById(R.id.videoViewThumbnail);
                    ImageButton btnPlay = view.findViewById(R.id.playButton);
                    if (videoView != null && videoView.isCurrentActivePlayer() && videoView.getPlayer().isPlaying()) {
                        videoView.getPlayer().stop();
                        btnPlay.setVisibility(View.VISIBLE);
                        thumbnail.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    private void setImageUser(CircleImageView photo, String url) {

        // NO_CACHE makes Picasso skip its disk cache when fetching the avatar. The default avatar
        // drawable shows while loading and on failure.
        Picasso.get().load(url).placeholder(R.drawable.ic_user_avatar)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .error(R.drawable.ic_user_avatar).into(photo);

    }

    @Override
    public void onSelectPhoto(int idSelectedItem) {
        selected = idSelectedItem;
        // An empty VM policy lets file:// URIs be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Without read access, all needed permissions are requested and nothing is launched.
        // onRequestPermissionsResult then calls this method again with the same item.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            }, 0);
        } else {

            switch (idSelectedItem) {
                case SelectFilePostDialog.TAKE_PICTURE:
                    // An earlier attachment's file must not become the camera's output.
                    photoFile = null;
                    Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intentCamera.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (intentCamera.resolveActivity(getPackageManager()) != null) {
                        try {
                            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                    && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                                // The camera writes into a new file from
                                // ImageUtils.createPictureFile. Its path is kept statically for
                                // onActivityResult and the crop callback.
                                photoFile = ImageUtils.createPictureFile();
                                mPictureTakenPath = photoFile.getAbsolutePath();

                            } else {
                                requestPermissions(
                                        new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        },
                                        0
                                );
                            }
                        } catch (IOException e) {
                            // If creating the file fails, permissions are requested again when any
                            // is missing. photoFile stays null, so the camera is not launched.
                            e.printStackTrace();
                            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                    || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                                    || checkSelfPermission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(
                                        new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        },
                                        0
                                );
                            }
                        }
                        if (photoFile != null) {
                            // On API 24 exactly, the output is a content URI from the app's
                            // FileProvider with authority package name + ".provider". Other
                            // versions pass a file URI, which the relaxed VM policy above permits.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile));
                            } else {
                                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                            }

                            startActivityForResult(intentCamera, DetailUserActivity.REQUEST_TAKE_PICTURE);
                        }
                    }
                    break;
                case SelectFilePostDialog.PICK_PICTURE:
                    // Picking opens the external media store for images. The result arrives in
                    // onActivityResult with REQUEST_PICK_PICTURE.
                    Intent intentPickPhotoCamera = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentPickPhotoCamera, DetailUserActivity.REQUEST_PICK_PICTURE);
                    break;
                case SelectFilePostDialog.PICK_VIDEO:
                    Intent intentVideo = new Intent(Intent.ACTION_PICK,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentVideo, DetailUserActivity.REQUEST_PICK_VIDEO);
                    break;
                case SelectFilePostDialog.TAKE_VIDEO:
                    // No output location is given, so the capturing app chooses one and returns
                    // its URI in the result intent.
                    Intent intentTakeVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intentTakeVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentTakeVideo.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    startActivityForResult(intentTakeVideo, DetailUserActivity.REQUEST_TAKE_VIDEO);
                    break;
            }
        }


    }


    /**
     * Returns true only when opening the URI fails with a FileNotFoundException caused by an
     * ErrnoException. A successful open, or any other failure, returns false.
     */
    public boolean isUriRequiresPermissions(Uri uri) {
        try {
            ContentResolver resolver = getContentResolver();
            InputStream stream = resolver.openInputStream(uri);
            stream.close();
            return false;
        } catch (FileNotFoundException e) {
            if (e.getCause() instanceof ErrnoException) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission ends handling. If every result is granted, or the results array is
        // empty, the last chosen item is replayed. All requests here use request code 0, which is
        // not checked.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onSelectPhoto(selected);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DetailUserActivity.REQUEST_TAKE_PICTURE && resultCode == Activity.RESULT_OK) {

            // The photo is read back from the static camera path, not from the result intent.
            Uri imagenUri = Uri.fromFile(new File(mPictureTakenPath));
            boolean requiresPermissions = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // On API 23 and later, missing storage permissions plus an unreadable file
                    // lead to a permission request instead of cropping. The URI is stored in
                    // mCropImageUri.
                    if (isUriRequiresPermissions(imagenUri)) {
                        // request permissions and handle the result in onRequestPermissionsResult()
                        requiresPermissions = true;
                        mCropImageUri = imagenUri;
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    }
                }
            }

            if (!requiresPermissions) {
                // The crop dialog reports the cropped bitmap to onSendImageCrop through the
                // listener.
                CropPictureDialog dialog = new CropPictureDialog(this, imagenUri);
                dialog.show();
                dialog.setListener(this);

            }

        } else if (requestCode == DetailUserActivity.REQUEST_PICK_VIDEO && resultCode == Activity.RESULT_OK && null != data) {

            Uri selectedVideo = data.getData();

            // A video whose value from ImageUtils.getVideoDuration exceeds 500000000 is rejected
            // with a toast, and nothing is attached.
            if (ImageUtils.getVideoDuration(this, selectedVideo) > 500000000L) {

                Toast.makeText(ProfileActivity.this, "El video que tomó rebaso el limite permitido de 500mb", Toast.LENGTH_SHORT).show();

                return;
            }
            // Get the cursor
            String[] filePathColumn = {MediaStore.Video.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedVideo, filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            decodableString = cursor.getString(columnIndex);
            cursor.close();
            // The file path is resolved from the media store's DATA column for the picked video.
            photoFile = new File(decodableString);
            Bitmap thumbnail = ImageUtils.getThumbnailPathForLocalFile(ProfileActivity.this, selectedVideo);
            if (thumbnail != null) {
                imagePreview.setImageBitmap(thumbnail);
            } else {
                imagePreview.setImageDrawable(getResources().getDrawable(R.drawable.video_preview));
            }
            imagePreview.setVisibility(View.VISIBLE);
            btnCancelar.setVisibility(View.VISIBLE);

            File localDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // Transcoding into DCIM starts only if that directory exists or can be created.
            // Otherwise no transcode runs and element 0 keeps its current value.
            if (localDirectory.mkdirs() || localDirectory.isDirectory()) {

                setProgressStateCompressing(true);
                // The task receives the source path and the output directory, and is given the
                // compression dialog along with the shared target array.
                new VideoTranscoderAsyncTask(multimediaFileTranscodeTarget, progressCompressDialog).execute(photoFile.getAbsolutePath(), localDirectory.getPath());
            }


        } else if (requestCode == DetailUserActivity.REQUEST_PICK_PICTURE && null != data && resultCode == RESULT_OK && data.getData() != null) {

            Uri pickedImage = data.getData();

            // Let's read picked image path using content resolver
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(pickedImage, filePath, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePath[0]);
            // Without a path column, the image is copied into a new local file
            if (columnIndex == -1) {
                try {
                    cursor.close();
                    Bitmap selectedImage = ImageUtils.getBitmapFromUri(this, pickedImage);
                    photoFile = ImageUtils.createPictureFile();
                    mediaPath = photoFile.getAbsolutePath();
                    imagePreview.setImageBitmap(selectedImage);
                    imagePreview.setVisibility(View.VISIBLE);
                    btnCancelar.setVisibility(View.VISIBLE);
                    saveBitmap(selectedImage, mediaPath);
                    photoFile = new File(mediaPath);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Finally we get the picked image path from cursor
            mediaPath = cursor.getString(columnIndex);

            // A path column whose value is null is handled the same way, by copying into a new
            // local file.
            if (mediaPath == null) {
                try {
                    cursor.close();
                    Bitmap selectedImage = ImageUtils.getBitmapFromUri(this, pickedImage);
                    photoFile = ImageUtils.createPictureFile();
                    mediaPath = photoFile.getAbsolutePath();
                    imagePreview.setImageBitmap(selectedImage);
                    imagePreview.setVisibility(View.VISIBLE);
                    btnCancelar.setVisibility(View.VISIBLE);
                    saveBitmap(selectedImage, mediaPath);
                    photoFile = new File(mediaPath);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When a real path exists, the original file becomes the attachment unchanged. It is
            // only decoded here for the preview.
            Bitmap bitmap = BitmapFactory.decodeFile(mediaPath);

            imagePreview.setImageBitmap(bitmap);
            imagePreview.setVisibility(View.VISIBLE);
            btnCancelar.setVisibility(View.VISIBLE);
            cursor.close();
            photoFile = new File(mediaPath);
        } else if (requestCode == DetailUserActivity.REQUEST_TAKE_VIDEO && resultCode == Activity.RESULT_OK && data.getData() != null) {

            Uri mediaUri = data.getData();


            // getPath resolves the recorded video's file, and that file is transcoded just like a
            // picked video.
            photoFile = new File(getPath(mediaUri));

            File localDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (localDirectory.mkdirs() || localDirectory.isDirectory()) {

                    setProgressStateCompressing(true);
                    new VideoTranscoderAsyncTask(multimediaFileTranscodeTarget, progressCompressDialog).execute(photoFile.getAbsolutePath(), localDirectory.getPath());
                }

            imagePreview.setImageDrawable(getResources().getDrawable(R.drawable.video_preview));
            imagePreview.setVisibility(View.VISIBLE);
            btnCancelar.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Returns the DATA column of the first row for the URI, or null when the query returns no
     * cursor. getColumnIndexOrThrow throws IllegalArgumentException if the column is absent.
     */
    public String getPath(Uri contentUri) {

        String [] filePathColumn = { MediaStore.Images.Media.DATA };

        Cursor cursor = getContentResolver().query(contentUri, filePathColumn, null, null, null );

        if (cursor == null) return null;


        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String picturePath = cursor.getString(column_index);
        cursor.close();
        return picturePath;
    }


    private void setProgressState(Boolean state) {
        // Each call shows a new dialog and stores it in progressDialog. The flag passed in is the
        // dialog's cancelable setting.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.profile_agregando_comentario), state);
    }

    private void setProgressStateCompressing(Boolean state) {
        // The compression dialog is stored so it can be handed to VideoTranscoderAsyncTask.
        progressCompressDialog = ProgressDialog.show(this, null, getString(R.string.profile_comprimiendo_video), state);
    }

    @Override
    public void onSendImageCrop(Bitmap imgCroped) {
        // The crop overwrites the camera file at mPictureTakenPath, the same file photoFile points
        // to. The uploaded image is therefore the cropped, scaled version, which is then added to
        // the gallery.
        saveBitmap(imgCroped, mPictureTakenPath);
        ImageUtils.addPictureToGallery(this, mPictureTakenPath);
        imagePreview.setImageBitmap(imgCroped);
        imagePreview.setVisibility(View.VISIBLE);
        btnCancelar.setVisibility(View.VISIBLE);
    }

    /**
     * Scales the longer side to 1280 and keeps the aspect ratio, then writes JPEG at quality 50.
     * For example, 4000x3000 becomes 1280x960, 3000x4000 becomes 960x1280, and a square goes
     * through the else branch as 1280x1280. The file object is returned even when writing failed,
     * and null is returned for a null bitmap.
     */
    private File saveBitmap(Bitmap bmp, String path) {
        File imgFile = null;
        if (bmp != null) {
            imgFile = new File(path);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(path);
                int oldWidth = bmp.getWidth();
                int oldHeight = bmp.getHeight();
                int newWidht;
                int newHeight;
                if (oldWidth > oldHeight) {
                    newWidht = 1280;
                    newHeight = newWidht * oldHeight / oldWidth;
                } else {
                    newHeight = 1280;
                    newWidht = newHeight * oldWidth / oldHeight;
                }

                bmp = Bitmap.createScaledBitmap(bmp, newWidht, newHeight, true);
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, out);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imgFile;
    }




    private void hideKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a fresh View stands in so the call does not hit a null reference.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        // Asks the input method to show the keyboard for the focused view. onPrepareActivity
        // focuses the comment field just before calling this.
        imm.showSoftInput(view, 0);
    }

}
