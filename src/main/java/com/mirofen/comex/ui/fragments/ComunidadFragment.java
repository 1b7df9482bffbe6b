/*
 * Shows a paged feed of community posts and a composer for new posts with an optional photo or
 * video and tagged people. An injected presenter loads pages into noticiaList, which
 * NoticiasAdapter displays, and reports back through showLoading, hideLoading, onSendPosts,
 * onSuccessSavePosts and onError. A media choice from SelectFilePostDialog goes to onSelectPhoto,
 * which starts a system intent. The result in onActivityResult sets photoFile, sends a taken
 * picture through CropPictureDialog, and hands videos to VideoTranscoderAsyncTask, which fills
 * multimediaFileTranscodeTarget. onClickAddPost then sends the text, the ids kept in idsTagged and
 * either the transcoded video or photoFile. onPrepareFragment must inject the presenter before
 * anything calls it.
 */
package com.mirofen.comex.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirofen.comex.ConstantsFirebaseAnalytics;
import com.mirofen.comex.FirebaseAnalyticsComex;
import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.ui.activity.DetailPostActivity;
import com.mirofen.comex.ui.adapters.NoticiasAdapter;
import com.mirofen.comex.ui.adapters.TagAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.dialogs.CropPictureDialog;
import com.mirofen.comex.ui.dialogs.SelectFilePostDialog;
import com.mirofen.comex.ui.popups.TagPopUp;
import com.mirofen.comex.ui.presenter.ComunidadPresenter;
import com.mirofen.comex.utils.ImageUtils;
import com.mirofen.comex.utils.VideoTranscoderAsyncTask;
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
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import tcking.github.com.giraffeplayer2.VideoView;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;
import static android.os.Environment.DIRECTORY_DCIM;
import static android.provider.MediaStore.EXTRA_SCREEN_ORIENTATION;
import static com.mirofen.comex.ui.activity.DetailUserActivity.REQUEST_PICK_PICTURE;
import static com.mirofen.comex.ui.activity.DetailUserActivity.REQUEST_PICK_VIDEO;
import static com.mirofen.comex.ui.activity.DetailUserActivity.REQUEST_TAKE_PICTURE;
import static com.mirofen.comex.ui.activity.DetailUserActivity.REQUEST_TAKE_VIDEO;

/**
 * Acts as the presenter's view and as the listener for the feed adapter, the media choice dialog,
 * the crop dialog and the tagging pop-up, so all of their callbacks land on this one instance and
 * its shared fields.
 */
public class ComunidadFragment extends BaseFragment implements ComunidadPresenter.View, NoticiasAdapter.NoticiasListener,
        SelectFilePostDialog.onChangePhotoListener,CropPictureDialog.OnCropListener,
        TagAdapter.OnTaggedPerson {


    /**
     * Null until initializeDagger runs from onPrepareFragment(); every presenter call depends on
     * that injection having happened first.
     */
    @Inject
    ComunidadPresenter presenter;
    @Inject
    Gson gson;
    @BindView(R.id.noticias)
    RecyclerView noticias;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.content_loading)
    LinearLayout contentLoading;
    @BindView(R.id.btn_cancelar)
    TextView btnCancelar;
    @BindView(R.id.image_preview)
    ImageView imagePreview;
    @BindView(com.conexionmovilapp.comex.R.id.comentarios)
    EditText comentarios;
    @BindView(R.id.photo_user)
    CircleImageView photoUser;
    /**
     * Built in initData over getNoticiaList(); each change to that list below is followed by
     * notifyDataSetChanged so the feed redraws.
     */
    private NoticiasAdapter adapter;

    /**
     * Never reassigned, only cleared and refilled in place, so the adapter and this fragment keep
     * working on the same list object.
     */
    private List<NoticiasResponse.Noticia> noticiaList = new ArrayList<>();
    /**
     * Created by setProgressStateCompressing and passed to each VideoTranscoderAsyncTask together
     * with the target array.
     */
    private ProgressDialog progressCompressDialog;

    private static int RESULT_LOAD_VIDEO = 1;
    /**
     * Holds the last dialog shown by setProgressState and is never set back to null. Once a send
     * has started, hideLoading dismisses it and onSuccessSavePosts resets the composer.
     */
    private ProgressDialog progressDialog;

    /**
     * Last option chosen in SelectFilePostDialog. onClickAddPost uses it to tell video posts from
     * picture posts, and onRequestPermissionsResult uses it to retry the choice.
     */
    int selected;
    /**
     * Static, so it belongs to the class rather than to one fragment instance. It holds the camera
     * output file, which is set before the capture intent starts and read again when the result or
     * the crop arrives.
     */
    private static String mPictureTakenPath;

    /**
     * Page last requested from the presenter; 1 marks a fresh load, which onSendPosts treats as a
     * full replace.
     */
    private int pag = 1;

    /**
     * Next page number as text from the presenter; an empty string means there is none. It stays
     * null until the first onSendPosts.
     */
    String nextPag;
    /**
     * The attachment for the next post: a picture file, or the source video before transcoding.
     * Null means a text-only post.
     */
    private File photoFile = null;
    private String decodableString;
    private String mediaPath;
    private Uri mCropImageUri;

    /**
     * Element 0 is read as the path of the transcoded video, and an empty string means no
     * transcoded file yet. The array itself is given to each VideoTranscoderAsyncTask.
     */
    private String[] multimediaFileTranscodeTarget = new String[]{""};
    /**
     * Maps a tagged person's id to the display name inserted in the comment. The same map is given
     * to each TagPopUp, pruned on send and cleared on cancel or after a successful post.
     */
    private HashMap<String, String> idsTagged = new HashMap<>();
    /** The tag pop-up shown now; one at a time. */
    private TagPopUp tagPopUp;
    /**
     * The post last opened in DetailPostActivity; onActivityResult writes the returned counts
     * straight into this object.
     */
    private NoticiasResponse.Noticia detailPost;
    private Uri capturedUri = null;



    public ComunidadFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_comunidad;
    }

    @Override
    protected void onPrepareFragment(View view) {
        // Order matters here: injection and presenter setup come first, then the adapter, because
        // the page request and the listeners below use both.
        super.onPrepareFragment(view);

        onPrepareFragment();
        initData();

        FirebaseAnalyticsComex.newInstance(getContext()).screenEvent(ConstantsFirebaseAnalytics.Screens.COMUNIDAD);
        // A fragment brought back from the back stack keeps its fields, so once later pages are
        // loaded (pag above 1) the view is rebuilt without refetching.
        if (presenter != null && pag == 1) {
            presenter.getPost(pag);
        }

        view.findViewById(R.id.layoutAddPost).setOnClickListener(clickedView -> {
            comentarios.requestFocus();
            showKeyboard(getActivity());
        });

        // Pull to refresh starts again from page 1 and empties the list at once, so the feed is
        // blank until onSendPosts delivers the first page.
        swiperefresh.setOnRefreshListener(() -> {
            pag = 1;
            getNoticiaList().clear();
            adapter.notifyDataSetChanged();
            presenter.getPost(pag);
        });

        comentarios.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String commentText = comentarios.getText().toString();
                if (commentText.contains("@")) {
                    // Only text before the cursor counts. For "Hola @ana" with the cursor at the
                    // end, the last '@' is at index 5 and name becomes "ana", which opens a pop-up
                    // searching for that name.
                    String subStrUntilCursor = commentText.substring(0, comentarios.getSelectionStart());
                    String name = subStrUntilCursor.substring(subStrUntilCursor.lastIndexOf("@") + 1).trim();
                    // An '@' followed only by spaces trims to an empty name and opens nothing.
                    if(name.length() > 0) {
                        // Dismisses the previous pop-up before creating a new one, so each
                        // keystroke shows at most one list.
                        if (tagPopUp != null) {
                            tagPopUp.GetPopUpWindow().dismiss();
                        }
                        tagPopUp = new TagPopUp(getContext(), name, comentarios, comentarios.getSelectionStart(), ComunidadFragment.this, idsTagged);
                    }
                }
            }
        });

        getPreferencesHelper().setBoolean("showSecond", false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        deleteFiles(Environment.getExternalStoragePublicDirectory(DIRECTORY_DCIM).getPath() + "/Comex-Conexion");
        adapter.onDestroy();
        presenter.terminate();
    }

    /**
     * Starts "rm -r" on the path as a separate process only if the path exists. It does not wait
     * for the process to finish, and an IOException from exec is dropped.
     */
    public static void deleteFiles(String myPath) {
        File dir = new File(myPath);
        if (dir.exists()) {
            String deleteCmd = "rm -r " + myPath;
            Runtime runtime = Runtime.getRuntime();
            try {
                runtime.exec(deleteCmd);
            } catch (IOException e) {
            }

        }
    }

    /**
     * Returns the live list, not a copy; callers that change it must notify the adapter.
     */
    public List<NoticiasResponse.Noticia> getNoticiaList() {
        return noticiaList;
    }

    @Override
    public void showLoading() {
        noticias.setVisibility(View.GONE);
        contentLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        swiperefresh.setRefreshing(false);
        noticias.setVisibility(View.VISIBLE);
        contentLoading.setVisibility(View.GONE);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onError(String message) {
        // LENGTH_INDEFINITE keeps the message on screen until the user taps the close action
        // below.
        Snackbar snackbar = Snackbar
                .make(getView(), message, Snackbar.LENGTH_INDEFINITE);

        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(R.string.snackbar_no_comentario_text_cerrar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

        snackbar.show();
    }

    @Override
    public void onSendPosts(List<NoticiasResponse.Noticia> posts, String nextPage) {
        nextPag = nextPage;
        if (nextPag.equals("" + pag) || pag == 1) {
            getNoticiaList().clear();
        }
        getNoticiaList().addAll(posts);
        adapter.notifyDataSetChanged();
        swiperefresh.setRefreshing(false);
    }

    /**
     * Time in milliseconds when the last send started; -1 before any send.
     */
    long preTime = -1;

    @Override
    public void onSuccessSavePosts() {
        long endTime = System.currentTimeMillis();
        long time    = endTime - preTime;
        if (progressDialog != null) {
            progressDialog.dismiss();
            comentarios.setText("");
            imagePreview.setImageBitmap(null);
            imagePreview.setVisibility(View.GONE);
            btnCancelar.setVisibility(View.GONE);
            photoFile = null;
            idsTagged.clear();

            if (presenter != null) {
                pag = 1;
                presenter.getPost(pag);
            }
        }
        multimediaFileTranscodeTarget[0] = "";
    }

    @OnClick(R.id.btn_select_file)
    public void onClickSelectFile() {
        SelectFilePostDialog selectFilePostDialog = new SelectFilePostDialog();
        selectFilePostDialog.setListener(this);
        selectFilePostDialog.show(getActivity().getSupportFragmentManager(), SelectFilePostDialog.class.getName());
    }

    @OnClick(R.id.btn_add_post)
    public void onClickAddPost() {
        // the video options of the selection dialog
        final ArrayList<Integer> listVideos = new ArrayList<>();
        listVideos.add(SelectFilePostDialog.PICK_VIDEO);
        listVideos.add(SelectFilePostDialog.TAKE_VIDEO);
        // A comment made only of spaces fails the trim check and gets the "no comment" error. Text
        // is required even when media is attached.
        if (!comentarios.getText().toString().isEmpty() && comentarios.getText().toString().trim().length() != 0) {
            // A video is chosen and still shown, but no transcoded path has arrived yet, so the
            // post is refused instead of sending an incomplete file.
            if (listVideos.contains(selected) && btnCancelar.getVisibility() == View.VISIBLE && multimediaFileTranscodeTarget[0].isEmpty()) {
                onError(getString(R.string.transcoder_message_error));
                return;
            }

            hideKeyboard(getActivity());
            // The dialog is shown before the presenter call so onSuccessSavePosts finds it
            // non-null and resets the composer.
            setProgressState(true);
            preTime = System.currentTimeMillis();
            StringBuilder stringBuilder = new StringBuilder();

            // here we remove the tagged friends from the list in case they deleted from the comment.
            Object[] keys = idsTagged.keySet().toArray();
            // Iterates over a copied array of keys, so removing entries from the map inside the
            // loop is allowed. A name still found anywhere in the text keeps its tag.
            for (int i = 0; i < keys.length; ++i) {
                String namePerson = idsTagged.get((String) keys[i]);
                if (!comentarios.getText().toString().contains(namePerson)) {
                    // if the name doesn't contain in the commnet then delete this element.
                    idsTagged.remove(keys[i]);
                }
            }

            // Joins the tagged people's ids (the map's keys) with ", ". Two ids A and B give
            // "A, B", in HashMap order, not tagging order.
            Object[] identificadores = idsTagged.keySet().toArray();
            for (int i = 0; i < identificadores.length; ++i) {
                stringBuilder.append(identificadores[i]);
                if (i < identificadores.length - 1) {
                    stringBuilder.append(", ");
                }
            }
            File fileToSend;

            // Video posts send the transcoded file. Every other case sends photoFile, which is
            // null after a cancel or for text-only posts. A cancel also hides btnCancelar, so a
            // video choice falls back to photoFile.
            if (listVideos.contains(selected) && btnCancelar.getVisibility() == View.VISIBLE && !multimediaFileTranscodeTarget[0].isEmpty())
                fileToSend = new File(multimediaFileTranscodeTarget[0]);
            else
                fileToSend = photoFile;
            // The author id comes from the "id_ppg" preference, with an empty string when unset;
            // tagged ids go as one comma-joined string.
            presenter.savePostCommunity(fileToSend, comentarios.getText().toString(),
                    getPreferencesHelper().getString("id_ppg", ""), stringBuilder.toString());
        } else {
            onError(getString(R.string.profile_text_no_has_agregado_comentarios));
        }
    }

    @Override
    public void onTaggedPerson(String id, String name) {
        idsTagged.put(id, name);
        boldTaggedPeople();
    }

    /**
     * Rebuilds the comment from its plain string, so earlier spans are dropped, and bolds the
     * first occurrence of each tagged name. In "Ana y Ana" only the range 0 to 3 is bold. setText
     * fires the TextWatcher above again.
     */
    public void boldTaggedPeople() {
        String currentText = comentarios.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(currentText);

        Object[] keys = idsTagged.keySet().toArray();
        for (int i = 0; i < idsTagged.size(); i++) {
            String namePerson = idsTagged.get(keys[i]);
            int startIndexOfSpan = currentText.indexOf(namePerson);
            if (startIndexOfSpan != -1) {
                int endIndexOfSpan = startIndexOfSpan + namePerson.length();
                spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfSpan, endIndexOfSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        comentarios.setText(spannable);
    }

    public static void hideKeyboard(Activity activity) {
        // When nothing has focus, a new unattached View stands in so the call has a view to take a
        // window token from.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        // Asks for the keyboard on the focused view; onPrepareFragment calls this right after
        // focusing the comment box.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.showSoftInput(view, 0);
    }

    @OnClick(R.id.btn_cancelar)
    public void onClickCancelar() {
        imagePreview.setImageBitmap(null);
        imagePreview.setVisibility(View.GONE);
        btnCancelar.setVisibility(View.GONE);
        photoFile = null;
        idsTagged.clear();
        multimediaFileTranscodeTarget[0] = "";
    }

    @Override
    public void onToggleReactions(int id, int reactionId) {
        // Reactions are sent with the same "id_ppg" author id used for posts.
        presenter.toggleReactions(id, reactionId, getPreferencesHelper().getString("id_ppg", ""));
    }

    @Override
    public void onShowDetailPost(NoticiasResponse.Noticia detailPost) {
        Intent intentDetailPost = new Intent(getContext(), DetailPostActivity.class);
        this.detailPost = detailPost;
        intentDetailPost.putExtra("post", gson.toJson(detailPost));
        startActivityForResult(intentDetailPost, 1);
    }

    @Override
    public void onShowReactions(int id) {
        showButtonBack();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, ReactionsFragment.newInstance(id))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onGetNextPage() {
        // A next page equal to the current one means there is nothing new to load. With pag 2 and
        // nextPag "3", pag becomes 3 and page 3 is requested. parseInt throws
        // NumberFormatException on non-numeric text.
        if (nextPag.equals("" + pag)) {
            return;
        }
        if (!nextPag.equals("")) {
            pag = Integer.parseInt(nextPag);
            presenter.getPost(pag);
        }
    }

    @Override
    public boolean isThereANextPage() {
        return (!nextPag.equals(""));
    }

    private Uri getCaptureImageOutputUri() {
        // Returns a content Uri for "pickImageResult.jpeg" in the external cache directory, under
        // the package name plus ".fileprovider". It returns null when there is no external cache
        // directory.
        Uri outputFileUri = null;
        File getImage = getActivity().getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = FileProvider.getUriForFile(getActivity().getApplicationContext(),
                    getActivity().getPackageName() + ".fileprovider",
                    new File(getImage.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }

    public Uri getPickImageResultUri(Intent data) {
        // A missing intent, or one without data, counts as a camera result and gets the capture
        // Uri. Otherwise only an ACTION_IMAGE_CAPTURE action counts as camera, and any other
        // action returns the intent's own data Uri.
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    public boolean isUriRequiresPermissions(Uri uri) {
        // Tests access by opening and closing a stream. Only a FileNotFoundException caused by an
        // ErrnoException means permission is needed. Every other failure, and success, return
        // false.
        try {
            ContentResolver resolver = getContext().getContentResolver();
            InputStream stream = resolver.openInputStream(uri);
            if (stream != null) {
                stream.close();
            }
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

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    protected void onPrepareFragment() {
        // Injection has to come first: presenter is null until this line runs.
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
    }

    private void initData() {
        adapter = new NoticiasAdapter(getContext(), getNoticiaList(), this,getFragmentManager());

        noticias.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    VideoView videoView = view.findViewById(R.id.video_view);
                    ImageView videoViewThumbnail = view.findViewById(R.id.videoViewThumbnail);
                    ImageButton playButton = view.findViewById(R.id.playButton);
                    if (videoView != null && videoView.isCurrentActivePlayer() && videoView.getPlayer().isPlaying()) {
                        videoView.getPlayer().stop();
                        playButton.setVisibility(View.VISIBLE);
                        videoViewThumbnail.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        noticias.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        noticias.setAdapter(adapter);

        // The cached avatar is dropped and reloaded with NO_CACHE so a changed photo at the same
        // URL shows up. Load errors fall back to the default avatar.
        Picasso.get().invalidate(getPreferencesHelper().getString("photo_user", ""));
        Picasso.get()
                .load(getPreferencesHelper().getString("photo_user", ""))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .into(photoUser);
    }

    private void setProgressState(Boolean isShow) {
        // Creates a new dialog on every call. The boolean is ProgressDialog.show's indeterminate
        // flag and does not decide whether the dialog appears.
        progressDialog = ProgressDialog.show(getActivity(), null,
                getString(R.string.profile_agregando_comentario), isShow);
    }

    private void setProgressStateCompressing(Boolean isShow) {
        // Same as setProgressState but with the compressing message; the dialog is kept so it can
        // be handed to the transcoder.
        progressCompressDialog = ProgressDialog.show(getActivity(), null,
                getString(R.string.profile_comprimiendo_video), isShow);
    }

    /**
     * Goes on only if every requested permission was granted. An empty grantResults array denies
     * nothing, so it goes on too: request code 1 (storage for the picture just taken) opens the crop
     * of that picture, any other retries the last selection.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (requestCode == 1) {
            CropPictureDialog cropPictureDialog = new CropPictureDialog(getContext(), mCropImageUri);
            cropPictureDialog.show();
            cropPictureDialog.setListener(this);
            return;
        }
        onSelectPhoto(selected);
    }

    @Override
    public void onSelectPhoto(int selected) {
        // Stored first so that after a permission grant, onRequestPermissionsResult can repeat
        // this same choice.
        this.selected = selected;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Without read permission nothing is launched. Read and camera are requested with code 0,
        // and the grant calls this method again through onRequestPermissionsResult.
        if (getContext().checkSelfPermission(READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{READ_EXTERNAL_STORAGE, CAMERA}, 0);
        } else {
            switch (selected) {
                case SelectFilePostDialog.TAKE_PICTURE:
                    Intent intentTakePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intentTakePicture.putExtra(EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (intentTakePicture.resolveActivity(getActivity().getPackageManager()) != null) {
                        try {
                            // The camera file is created only when read, camera and write
                            // permissions are all held. Otherwise the missing ones are requested
                            // and this capture does not create a new file.
                            if (getContext().checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                    && getContext().checkSelfPermission(CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && getContext().checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                photoFile = ImageUtils.createPictureFile();
                                mPictureTakenPath = photoFile.getPath();
                            } else {
                                requestPermissions(new String[]{READ_EXTERNAL_STORAGE,CAMERA,WRITE_EXTERNAL_STORAGE}, 0);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (getContext().checkSelfPermission(READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                    || getContext().checkSelfPermission(CAMERA) != PackageManager.PERMISSION_GRANTED
                                    || getContext().checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{READ_EXTERNAL_STORAGE,CAMERA,WRITE_EXTERNAL_STORAGE}, 0);
                            }
                        }
                        if (photoFile != null) {
                            // Only API 24 exactly gets a FileProvider Uri, under the ".provider"
                            // authority; every other version gets a plain file Uri.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                                intentTakePicture.putExtra(MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", photoFile));
                            } else {
                                intentTakePicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                            }
                            // The camera writes into photoFile. onActivityResult later finds it
                            // through mPictureTakenPath and sends it to the crop dialog.
                            startActivityForResult(intentTakePicture, REQUEST_TAKE_PICTURE);

                        }
                    }
                    break;
                case SelectFilePostDialog.PICK_PICTURE:
                    // Picked images come back as a MediaStore Uri; onActivityResult turns it into
                    // a file, copying it when no path is available.
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, REQUEST_PICK_PICTURE);
                    break;
                case SelectFilePostDialog.TAKE_VIDEO:
                    // Recorded videos are located through getPath and then transcoded, like picked
                    // ones.
                    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takeVideoIntent.putExtra(EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    startActivityForResult(takeVideoIntent, REQUEST_TAKE_VIDEO);
                    break;
                case SelectFilePostDialog.PICK_VIDEO:
                    Intent pickVideoIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickVideoIntent, REQUEST_PICK_VIDEO);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the post detail screen. Returned counts and reactions overwrite the
        // stored post in place, and the whole feed is redrawn.
        if (requestCode == 1 && resultCode == RESULT_OK && detailPost != null) {
            // Assumes data is non-null whenever the detail screen returns RESULT_OK. Missing
            // extras fall back to 0 or null. A fragment re-created while the detail was open has no
            // such post: it loads the feed again, with the new counts.
            int comments = data.getIntExtra("comments", 0);
            String reaction = data.getStringExtra("reaction");
            String reactions = data.getStringExtra("reactions");
            int numReactions = data.getIntExtra("numReactions", 0);

            detailPost.setComments(comments);
            detailPost.setReaction(reaction);
            detailPost.setReactions(reactions);
            detailPost.setNumReactions(numReactions);

            adapter.notifyDataSetChanged();
        }

        // The crop dialog opens when storage permissions are held, or when the file opens without
        // them. Otherwise the Uri is kept in mCropImageUri and permissions are requested; their
        // grant opens the crop.
        if (requestCode == REQUEST_TAKE_PICTURE && resultCode == RESULT_OK) {
            // Rebuilt from the static path set before the camera started, not from the result
            // intent.
            Uri mImageUri = Uri.fromFile(new File(mPictureTakenPath));
            boolean requirePermissions = true;
            // Permission is requested only on API 23 or later, when read or write is missing and
            // the file cannot be opened without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    (getContext().checkSelfPermission(READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || getContext().checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    && isUriRequiresPermissions(mImageUri)) {
                mCropImageUri = mImageUri;
                requestPermissions(new String[]{READ_EXTERNAL_STORAGE,WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                requirePermissions = false;
            }
            if (!requirePermissions) {
                CropPictureDialog cropPictureDialog = new CropPictureDialog(getContext(), mImageUri);
                cropPictureDialog.show();
                cropPictureDialog.setListener(this);
            }
        } else if (requestCode == REQUEST_PICK_VIDEO && resultCode == RESULT_OK
                && null != data) {
            Uri selectedVideo = data.getData();
            // A duration above 500000000, as returned by ImageUtils.getVideoDuration, stops here
            // with a toast, and nothing is attached.
            long duration = ImageUtils.getVideoDuration(getContext(),selectedVideo);
            if (duration > 500000000){
                Toast.makeText(getContext(),"El video que tomó rebaso el limite permitido de 500mb",Toast.LENGTH_SHORT).show();
                return;
            }
            String[] filePathColumn = {MediaStore.Video.Media.DATA};


            // A video without a file path (no cursor, no DATA column or no value) is not attached.
            Cursor cursor = getActivity().getContentResolver()
                    .query(selectedVideo, filePathColumn, null, null, null);
            if (cursor == null) return;
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            decodableString = columnIndex == -1 ? null : cursor.getString(columnIndex);
            cursor.close();
            if (decodableString == null) return;
            photoFile = new File(decodableString);
            // Uses the video's own thumbnail when one can be made, otherwise a generic video
            // image.
            Bitmap image = ImageUtils.getThumbnailPathForLocalFile(getActivity(),selectedVideo);
            if (image != null) {
                imagePreview.setImageBitmap(image);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.video_preview);
                imagePreview.setImageDrawable(drawable);
            }
            imagePreview.setVisibility(View.VISIBLE);
            btnCancelar.setVisibility(View.VISIBLE);
            File direct = Environment.getExternalStoragePublicDirectory(
                    DIRECTORY_DCIM);
            // Transcoding starts only when the public DCIM directory exists or can be made. If it
            // doesn't start, the target path stays empty and onClickAddPost refuses the video
            // post.
            if (direct.mkdirs() || direct.isDirectory()) {
                setProgressStateCompressing(true);
                new VideoTranscoderAsyncTask(multimediaFileTranscodeTarget, progressCompressDialog).execute(photoFile.getAbsolutePath(),direct.getPath());
            }
        } else if (requestCode == REQUEST_PICK_PICTURE && data != null && resultCode == RESULT_OK) {
            if (data.getData() != null) {
                Uri selectedImage = data.getData();
                Cursor cursor = null;
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                cursor = getActivity().getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // No DATA column: the image is read through the Uri, saved as a new picture file
                // scaled by saveBitmap, and that copy becomes the attachment.
                if (columnIndex == -1) {
                    try {
                        cursor.close();
                        Bitmap bp = ImageUtils.getBitmapFromUri(getActivity(), selectedImage);
                        photoFile = ImageUtils.createPictureFile();
                        mediaPath = photoFile.getAbsolutePath();
                        imagePreview.setImageBitmap(bp);
                        imagePreview.setVisibility(View.VISIBLE);
                        btnCancelar.setVisibility(View.VISIBLE);

                        saveBitmap(bp, mediaPath);
                        photoFile = new File(mediaPath);
                        return;
                    }catch (Exception e){
                        e.printStackTrace();
                        return;
                    }
                }
                mediaPath = cursor.getString(columnIndex);
                // The column exists but holds no path; the same copy through the Uri is used as
                // when the column is missing.
                if (mediaPath == null) {
                    try {
                        cursor.close();
                        Bitmap bp = ImageUtils.getBitmapFromUri(getActivity(), selectedImage);
                        photoFile = ImageUtils.createPictureFile();
                        mediaPath = photoFile.getAbsolutePath();
                        imagePreview.setImageBitmap(bp);
                        imagePreview.setVisibility(View.VISIBLE);
                        btnCancelar.setVisibility(View.VISIBLE);

                        saveBitmap(bp, mediaPath);
                        photoFile = new File(mediaPath);
                        return;
                    }catch (Exception e){
                        e.printStackTrace();
                        return;
                    }
                }
                // A real path is attached as the original file, unscaled; the preview is decoded
                // from it directly.
                Bitmap bp = BitmapFactory.decodeFile(mediaPath);
                imagePreview.setImageBitmap(bp);
                imagePreview.setVisibility(View.VISIBLE);
                btnCancelar.setVisibility(View.VISIBLE);
                cursor.close();
                photoFile = new File(mediaPath);
            }
        }else if (requestCode == REQUEST_TAKE_VIDEO && resultCode == RESULT_OK
                && null != data.getData()) {
            Uri selectedVideo = data.getData();
            // Unlike the picked-video case, the recorded video gets no thumbnail lookup or
            // duration limit, and the preview is always the generic video image.
            photoFile = new File(getPath(selectedVideo));
            File direct = Environment.getExternalStoragePublicDirectory(
                    DIRECTORY_DCIM);
            if (direct.mkdirs() || direct.isDirectory()) {
                setProgressStateCompressing(true);
                VideoTranscoderAsyncTask compressVideo = new VideoTranscoderAsyncTask(multimediaFileTranscodeTarget, progressCompressDialog);
                compressVideo.execute(photoFile.getAbsolutePath(),direct.getPath());
            }
            Drawable drawable = getResources().getDrawable(R.drawable.video_preview);
            imagePreview.setImageDrawable(drawable);
            imagePreview.setVisibility(View.VISIBLE);
            btnCancelar.setVisibility(View.VISIBLE);
        }

    }

    public String getPath(Uri uri) {
        // Returns the DATA path from the first row, or null when the query gives no cursor. A
        // missing column throws IllegalArgumentException from getColumnIndexOrThrow.
        String[] projection = { MediaStore.Video.Media.DATA };
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        cursor.moveToFirst();
        String s=cursor.getString(column_index);
        cursor.close();
        return s;
    }

    @Override
    public void onSendImageCrop(Bitmap croppedImage) {
        try {
            photoFile = saveBitmap(croppedImage, mPictureTakenPath);
            ImageUtils.addPictureToGallery(getContext(), mPictureTakenPath);
            imagePreview.setImageBitmap(croppedImage);
            imagePreview.setVisibility(View.VISIBLE);
            btnCancelar.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns a File for filePath even when writing failed, and null only for a null bitmap, so a
     * non-null result does not prove the file was written.
     */
    private File saveBitmap(Bitmap bitmap, String filePath){

        FileOutputStream out = null;
        File file = null;
        if (bitmap != null) {
            file = new File(filePath);
            try {

                out = new FileOutputStream(filePath);
                long currentTime = System.currentTimeMillis();
                int nh = 0;
                int nw = 0;
                // scale the longer side down to 1280 keeping the aspect ratio
                if (bitmap.getWidth() > bitmap.getHeight()){
                    nh = bitmap.getHeight() * 1280 / bitmap.getWidth();
                    nw = 1280;
                }else {
                    nw = bitmap.getWidth() * 1280 / bitmap.getHeight();
                    nh = 1280;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, nw, nh, true);
                // Written as JPEG at quality 50 into the stream opened on filePath, replacing any
                // earlier content of that file.
                scaled.compress(Bitmap.CompressFormat.JPEG, 50, out);
                long currentTime3 = System.currentTimeMillis();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null){
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
