/*
 * Builds the "Comenta" page of the user guide on the shared fragment_guideuser layout. It sets the
 * title and subtitle, loads the gif_comenta animation and hides the finish label before returning
 * the view.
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

public class GuideTwoFragment extends Fragment {
    public GuideTwoFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guideuser, container, false);

        TextView textViewTitulo = v.findViewById(R.id.lblTitulo);
        TextView textViewSubtitulo = v.findViewById(R.id.lblSubTitulo);
        TextView textViewFinalizar = v.findViewById(R.id.lblFinalizar);

        textViewTitulo.setText("Comenta");
        textViewSubtitulo.setText("Es tu momento de expresarte");

        try {
            // If the GIF cannot be decoded, IOException is caught and printed, and execution
            // continues with the label step below.
            GifDrawable gifFromResource = new GifDrawable( getResources(), R.drawable.gif_comenta );
            GifImageView gifImageView = v.findViewById(R.id.gifGuia);
            gifImageView.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Placed after the try block, so the finish label is hidden whether or not the GIF loaded.
        textViewFinalizar.setVisibility(View.GONE);
        return v;
    }

    /**
     * Maps a drawable name to its id through getIdentifier, returning 0 for an unknown name; it
     * needs the fragment attached for getContext.
     */
    private int getImage(String imageName) {
        return getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
    }
}
