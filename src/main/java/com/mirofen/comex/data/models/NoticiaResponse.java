/*
 * Wraps one NoticiasResponse.Noticia read from the reply's post key; it stays null when that key
 * is missing.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class NoticiaResponse {
    @SerializedName("post")
    private NoticiasResponse.Noticia noticia;

    public NoticiasResponse.Noticia getNoticia() {
        return noticia;
    }

    public void setNoticia(NoticiasResponse.Noticia noticia) {
        this.noticia = noticia;
    }


}
