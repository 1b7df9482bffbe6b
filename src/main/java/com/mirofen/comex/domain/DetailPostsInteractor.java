/*
 * Drives the detail view of a single post through DetailPostsRepository. It loads the post through
 * two different requests, loads and sorts its comments, saves a comment or reply, and toggles
 * reactions. Every result goes to one OnPostListener. Reaction and comment saves check the
 * response's success flag and send the server message to onError when it is false, while network
 * failures become the localized network error string. Each method overwrites the shared
 * Subscription, so stop() cancels only the latest request.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.DetailPostRequest;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.SaveCommentsRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.repository.DetailPostsRepository;
import com.mirofen.comex.utils.CommentComparator;

import java.util.Collections;
import java.util.List;

import rx.Subscription;

public class DetailPostsInteractor {

    private DetailPostsRepository repository;

    private OnPostListener listener;
    private Subscription subscription;
    private Context context;


    public DetailPostsInteractor(DetailPostsRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnPostListener listener) {
        this.listener = listener;
    }

    public void toggleReactions(int id, int react, String idPersona) {
        subscription = repository.toggleReactions(new ToggleReactionsRequest(id, react, idPersona))
                .subscribe(response -> {
                    if (listener != null) {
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

    /**
     * Builds a DetailPostRequest and forwards only the first entry of the returned news list. An
     * empty list makes get(0) throw inside onNext, which RxJava routes to the error handler, so
     * the listener sees the network error message.
     */
    public void getPost(int postId) {
        subscription = repository.getDetailPost(new DetailPostRequest(postId))
                .subscribe(response -> {
                    if (listener != null) {
                        NoticiasResponse.Noticia post = response.getNoticias().get(0);
                        listener.onSendPost(post);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }


    /**
     * Uses repository.getPost with a PostRequest built from the id and reads the single
     * getNoticia() value. Both this method and getPost report through the same onSendPost
     * callback, so the listener cannot tell them apart.
     */
    public void getDetailPost(int id) {
        subscription = repository.getPost(new PostRequest(id))
                .subscribe(response -> {
                    if (listener != null) {
                        NoticiasResponse.Noticia post
                                = response.getNoticia();
                        listener.onSendPost(post);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }


    public void getComments(int postId) {
        subscription = repository.getComments(new CommentsRequest(postId))
                .subscribe(response -> {
                    List<ComentariosResponse.Comments> comments = response.getComments();
                    // Sorting runs before the listener check, so the response list is reordered in
                    // place with CommentComparator even when no listener is set.
                    Collections.sort(comments, new CommentComparator());
                    if (listener != null) {
                        listener.onSendComments(comments);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * All five values go into one SaveCommentsRequest. On success, only onSuccessComments fires
     * and it carries no data, so a caller that wants the updated list has to request it again with
     * getComments.
     */
    public void saveComments(int postId, String idPpg, String comment, String idParent, String tagged) {
        subscription = repository.saveComments(new SaveCommentsRequest(postId, idPpg, comment, idParent, tagged))
                .subscribe(response -> {
                    if (listener != null) {
                        if (response.isSuccess(response)) {
                            listener.onSuccessComments();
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


    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    public interface OnPostListener {
        void onSuccessToggleReactions();

        void onSuccessComments();

        void onSendPost(NoticiasResponse.Noticia post);

        void onSendComments(List<ComentariosResponse.Comments> comments);

        void onSendNextPage(String nexPage);

        void onError(String message);
    }
}
