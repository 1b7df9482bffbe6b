/*
 * Shows MyPostResponse.Post items through PostFeedAdapter's rows. Its NoticiasListener is a
 * separate interface fixed to that type, distinct from the one with the same name in
 * NoticiasAdapter.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.mirofen.comex.data.models.MyPostResponse;

import java.util.List;

/**
 * The post lists of the profile and the search (ProfileActivity, BuscarFragment).
 */
public class PostsAdapter extends PostFeedAdapter<MyPostResponse.Post> {

    public PostsAdapter(Context context, List<MyPostResponse.Post> posts, NoticiasListener listener, FragmentManager fragmentManager) {
        super(context, posts, listener, fragmentManager);
    }

    public interface NoticiasListener extends Listener<MyPostResponse.Post> {
    }
}
