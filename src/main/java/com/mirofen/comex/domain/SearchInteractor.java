/*
 * Runs a post search from a caller-built SearchPostsRequest and toggles reactions on the posts
 * found, reporting to one OnSeach listener. Results come back as the same MyPostResponse.Post type
 * that ProfileInteractor delivers, with a next-page value for paging. Both calls store their
 * subscription in one field, so stop() cancels only the latest of them.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.SearchPostsRequest;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.repository.SearchRepository;

import java.util.List;

import rx.Subscription;

public class SearchInteractor {

    private SearchRepository repository;
    private OnSeach listener;
    private Context context;
    private Subscription subscription;

    public SearchInteractor(SearchRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnSeach listener) {
        this.listener = listener;
    }

    public void getListPost(SearchPostsRequest request) {
        // The request is passed to the repository as given; paging and search terms are whatever
        // the caller put in it.
        subscription = repository.getListPost(request).subscribe(searchPostsResponse -> {
                if (listener != null) {
                    if (searchPostsResponse.isSuccess(searchPostsResponse)) {
                        // Only posts and next are forwarded, so any other data in the response is
                        // dropped here.
                        listener.onSendPost(searchPostsResponse.getPosts(), searchPostsResponse.getNext());
                    } else {
                        listener.onError(searchPostsResponse.getMessage());
                    }
                }
        }, error -> {
            if (listener != null) {
                listener.onError(context.getString(R.string.network_error));

            }
        });
    }

    public void toggleReactions(int postId, int reactionId, String userId) {
        ToggleReactionsRequest request = new ToggleReactionsRequest(postId, reactionId, userId);
        // A reported failure sends the server's message to onError, and a transport failure sends
        // network_error. onSuccessToggleReactions carries no data, so the caller must refresh
        // counts itself.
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

    public interface OnSeach {
        void onSendPost(List<MyPostResponse.Post> searchPosts, String next);
        void onSuccessToggleReactions();
        void onError(String error);
    }
}
