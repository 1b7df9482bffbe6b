/*
 * Shows NoticiasResponse.Noticia posts with PostFeedAdapter's rows, media and reaction handling.
 * NoticiasListener only fixes Listener's type parameter, so callers can name a single interface.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.mirofen.comex.data.models.NoticiasResponse;

import java.util.List;

/**
 * The news and community feeds (NoticiasFragment, ComunidadFragment).
 */
public class NoticiasAdapter extends PostFeedAdapter<NoticiasResponse.Noticia> {

    public NoticiasAdapter(Context context, List<NoticiasResponse.Noticia> posts, NoticiasListener listener, FragmentManager fragmentManager) {
        super(context, posts, listener, fragmentManager);
    }

    public interface NoticiasListener extends Listener<NoticiasResponse.Noticia> {
    }
}
