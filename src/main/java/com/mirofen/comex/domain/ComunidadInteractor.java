/*
 * Loads and changes the community feed through ComunidadRepository: it fetches posts, toggles
 * reactions and uploads new posts as multipart parts, reporting each outcome to one
 * OnComunidadListener. Fetched posts are sorted with NoticiaComparator before they are handed over
 * together with the response's next-page value. Reaction and post-save responses carry a success
 * flag; when it is false, the server's message goes to onError. The shared Subscription field
 * keeps only the last request for stop().
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.repository.ComunidadRepository;
import com.mirofen.comex.utils.NoticiaComparator;

import java.io.File;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class ComunidadInteractor {

    private ComunidadRepository repository;

    private OnComunidadListener listener;
    private Subscription subscription;
    private Context context;

    public ComunidadInteractor(ComunidadRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnComunidadListener listener) {
        this.listener = listener;
    }

    public void getPosts(int offset, String search) {
        // The request always carries the literal type "C" along with the offset and search text;
        // callers choose only the offset and the search.
        subscription = repository.getPosts(new PostRequest(offset, "C", search))
                .subscribe(response -> {
                    if (listener != null) {
                        List<NoticiasResponse.Noticia> noticias = response.getNoticias();
                        // Sorts the response's list in place, so the listener receives that same
                        // list object, reordered.
                        Collections.sort(noticias, new NoticiaComparator());
                        listener.onSendPost(noticias, response.getNext());
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }

    public void toggleReactions(int id, int react, String idPersona) {
        subscription = repository.toggleReactions(new ToggleReactionsRequest(id, react, idPersona))
                .subscribe(response -> {
                    if (listener != null) {
                        // isSuccess takes the response itself as its argument; a false result
                        // sends response.getMessage() to onError instead of the success callback.
                        if (response.isSuccess(response)) {
                            listener.onSuccessToggleReactions();
                        } else {
                            listener.onError(response.getMessage());
                        }
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }


    public void savePostCommunity(File urlFile, String content, String idPpg, String tagged) {

        Map<String, RequestBody> filePart = new HashMap<>();
        if (null != urlFile) {
            // The file is sent with the wildcard media type, which leaves its content type
            // unspecified.
            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), urlFile);
            // The key closes the part name and appends a filename attribute, so a file named
            // photo.jpg produces the key file"; filename="photo.jpg". When urlFile is null, the
            // map is passed on empty.
            filePart.put("file\"; filename=\"" + urlFile.getName() + "\"", requestBody);
        }

        // Content, idPpg and tagged each travel as their own text part.
        RequestBody content_ =
                RequestBody.create(MediaType.parse("text/utf-8"), content);
        RequestBody idPpg_ =
                RequestBody.create(MediaType.parse("text/utff-8"), idPpg);
        RequestBody tagged_ =
                RequestBody.create(MediaType.parse("text/utff-8"), tagged);

        subscription = repository.savePostCommunity(filePart, content_, idPpg_, tagged_)
                .subscribe(response -> {
                    if (listener != null) {
                        // A false success flag forwards the server's own message rather than a
                        // localized string.
                        if (response.isSuccess(response))
                            listener.onSuccessSavePosts();
                        else {
                            listener.onError(response.getMessage());
                        }
                    }
                }, error -> {
                    // The exact class is compared, so only an UnknownHostException itself counts
                    // as a network error. Every other failure, including subclasses of that
                    // exception, is reported with the timeout message.
                    if (error.getClass() == UnknownHostException.class) {
                        if (listener != null) {
                            listener.onError(context.getString(R.string.network_error));
                        }
                    } else {
                        if (listener != null) {
                            listener.onError(context.getString(R.string.timeout_error));
                        }
                    }
                });
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    public interface OnComunidadListener {
        void onSuccessToggleReactions();

        void onSuccessSavePosts();

        void onSendPost(List<NoticiasResponse.Noticia> posts, String nextPage);

        void onError(String message);
    }
}
