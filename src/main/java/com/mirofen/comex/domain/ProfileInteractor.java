/*
 * Loads pages of posts for a MyPostRequest, toggles reactions on a post, and uploads a community
 * post with an optional video, reporting to one OnProfile listener. Each call stores its
 * subscription in one shared field, which stop() cancels. Successful responses go to the matching
 * callback, and failed ones send the server message to onError. Upload errors are split into
 * network and timeout messages. The other two calls report every transport error as network_error.
 */
package com.mirofen.comex.domain;

import android.content.Context;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.MyPostRequest;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.repository.ProfileRepository;

import java.io.File;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class ProfileInteractor {

    private ProfileRepository repository;
    private Subscription subscription;
    private OnProfile listener;
    private Context context;

    public ProfileInteractor(ProfileRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void setListener(OnProfile listener) {
        this.listener = listener;
    }
    public void getListMyPost(MyPostRequest request) {
        subscription = repository.getListMyPost(request).subscribe( myPostResponse -> {
            if (listener != null) {
                if (myPostResponse.isSuccess(myPostResponse)) {
                    // Only the posts list and the next-page value are passed on, not the whole
                    // response.
                    listener.onSendPost(myPostResponse.getPosts(), myPostResponse.getNext());
                } else {
                    listener.onError(myPostResponse.getMessage());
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

    /**
     * file may be null, which gives a post with no attached file part. content, idPpg and tagged
     * must be non-null, because RequestBody.create needs content.
     */
    public void savePostCommunity(File file, String content, String idPpg, String tagged) {
        // Stays empty when no file is given, so the upload still sends a map, just with no file
        // part.
        Map<String, RequestBody> map = new HashMap<>();
        if (file != null) {
            // The file is always labelled video/mp4, whatever its actual contents or extension.
            RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
            // The key embeds a closing quote and a filename attribute. When placed inside a quoted
            // form-data name, a file clip.mp4 gives name="file"; filename="clip.mp4", so the part
            // carries the file's own name.
            map.put("file\"; filename=\"" + file.getName() + "\"", requestBody);
        }
        RequestBody requestBodyContent = RequestBody.create(MediaType.parse("text/utf-8"), content);
        RequestBody requestBodyIdPpg = RequestBody.create(MediaType.parse("text/utff-8"), idPpg);
        RequestBody requestBodyTagged = RequestBody.create(MediaType.parse("text/utff-8"), tagged);
        // This subscription replaces any earlier one. A stop() during an upload cancels the
        // upload, but not a list load started before it.
        subscription = repository.savePostCommunity(map, requestBodyContent, requestBodyIdPpg, requestBodyTagged)
                .subscribe(savePostsCommunityResponse -> {
                   if (listener != null) {
                        if (savePostsCommunityResponse.isSuccess(savePostsCommunityResponse)) {
                            listener.onSuccessSavePosts();
                        } else {
                            listener.onError(savePostsCommunityResponse.getMessage());
                        }
                   }
                }, error -> {
                    // The check compares the exact class, so a subclass of UnknownHostException,
                    // or any other failure, falls to timeout_error. For example, a host that
                    // cannot be resolved gives network_error, while a refused connection or an
                    // HTTP error gives timeout_error.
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
    public interface OnProfile {
        void onSendPost(List<MyPostResponse.Post> misPost, String next);
        void onSuccessToggleReactions();
        void onSuccessSavePosts();
        void onError(String error);
    }
}
