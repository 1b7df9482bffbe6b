/*
 * Builds the first page of a user guide, with the title "¡Reacciona!", its subtitle and an
 * animated GIF, and hides the finish label. The shared fragment_guideuser layout is reused by the
 * other guide pages with different text and GIFs.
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

public class GuideOneFragment extends Fragment {
    public GuideOneFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guideuser, container, false);

        TextView textViewTitulo = v.findViewById(R.id.lblTitulo);
        TextView textViewSubtitulo = v.findViewById(R.id.lblSubTitulo);
        TextView textViewFinalizar = v.findViewById(R.id.lblFinalizar);

        textViewTitulo.setText("¡Reacciona!");
        textViewSubtitulo.setText("Dinos lo que sientes al respecto");
        textViewFinalizar.setVisibility(View.GONE);
        //Creación de Gif
        try {
            // The GifDrawable constructor throws IOException if the resource cannot be decoded.
            // The catch only prints the trace, so the page still returns with its texts set and no
            // animation.
            GifDrawable gifFromResource = new GifDrawable( getResources(), R.drawable.gif_reacciona );
            GifImageView gifImageView = v.findViewById(R.id.gifGuia);
            gifImageView.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Resolves a drawable name to its resource id through getIdentifier, which returns 0 when no
     * drawable of that name exists. It needs an attached context.
     */
    private int getImage(String imageName) {
        return getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
    }


}
