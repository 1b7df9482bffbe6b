/*
 * Builds the "Comparte" page of the user guide on the shared fragment_guideuser layout. It sets
 * the title and subtitle, hides the finish label and loads the gif_comparte animation into the GIF
 * view before returning the inflated view.
 */
package com.mirofen.comex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mirofen.comex.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GuideThreeFragment extends Fragment{

    public GuideThreeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guideuser, container, false);

        TextView textViewTitulo = v.findViewById(R.id.lblTitulo);
        TextView textViewSubtitulo = v.findViewById(R.id.lblSubTitulo);
        TextView textViewFinalizar = v.findViewById(R.id.lblFinalizar);

        textViewTitulo.setText("Comparte");
        textViewSubtitulo.setText("Refleja tus mejores momentos con fotos, vídeos o gifs");
        // The finish label is hidden here too; only the last page, GuideFourFragment, shows it.
        textViewFinalizar.setVisibility(View.GONE);

        try {
            // Decoding can throw IOException; the catch logs it and the view is still returned
            // with its texts, but without the animation.
            GifDrawable gifFromResource = new GifDrawable( getResources(), R.drawable.gif_comparte );
            GifImageView gifImageView = v.findViewById(R.id.gifGuia);
            gifImageView.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Looks up a drawable id by name with getIdentifier; an unknown name yields 0. getContext must
     * be non-null, so it is only usable while attached.
     */
    private int getImage(String imageName) {
        return getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
    }
}
