/*
 * Loads pages of news posts and toggles a user's reaction on a post, reporting both to one
 * OnNoticiasListener. getPosts sends a fixed type code "N" with the offset and user id. It sorts
 * the returned list in place with NoticiaComparator, then hands it over with the next-page value.
 * toggleReactions reports success, or the server's message on a reported failure. Both calls share
 * one subscription field, which stop() cancels.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.repository.NoticiasRepository;
import com.mirofen.comex.utils.NoticiaComparator;

import java.util.Collections;
import java.util.List;

import rx.Subscription;

public class NoticiasInteractor {

    private NoticiasRepository repository;
    private Context context;
    private OnNoticiasListener listener;
    private Subscription subscription;

    public NoticiasInteractor(NoticiasRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnNoticiasListener listener) {
        this.listener = listener;
    }

    public void getPosts(int offset, String userId) {
        // The type code is fixed, so this method only ever requests posts of type "N".
        PostRequest request = new PostRequest(offset, "N", userId);
        subscription = repository.getPosts(request).subscribe( postResponse -> {
            if (listener != null) {
                // ordenando la lista
                List<NoticiasResponse.Noticia> noticiaList = postResponse.getNoticias();
                // The sort mutates the list held by the response, so the listener receives that
                // same list object already reordered. The post response itself is passed on
                // without a success check.
                Collections.sort(noticiaList, new NoticiaComparator());
                listener.onSendPost(noticiaList, postResponse.getNext());
            }

        }, error -> {
            if (listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });

    }
    public void toggleReactions(int postId, int reactionId, String userId) {
        ToggleReactionsRequest request = new ToggleReactionsRequest(postId, reactionId, userId);
        // This overwrites the getPosts subscription, so a later stop() no longer cancels a page
        // load that is still in flight.
        subscription = repository.toggleReactions(request).subscribe(toggleReactionsResponse -> {
            if (listener != null) {
                if (toggleReactionsResponse.isSuccess(toggleReactionsResponse)) {
                    listener.onSuccessToggleReactions();
                } else {
                    listener.onError(toggleReactionsResponse.getMessage());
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
    public interface OnNoticiasListener {
        void onSendPost(List<NoticiasResponse.Noticia> noticias, String next);
        void onSuccessToggleReactions();
        void onError(String error);
    }
}
