/*
 * Gson request body that pairs a page number with a post id under the keys pag and id_post.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReactionsRequest {


    @Expose
    @SerializedName("id_post")
    private int idPost;
    @Expose
    @SerializedName("pag")
    private int pag;

    /**
     * Takes pag first and idPost second, the reverse of the field order, so swapped arguments
     * still compile.
     */
    public ReactionsRequest(int pag, int idPost) {
        this.idPost = idPost;
        this.pag = pag;
    }

    public void setIdPost(int idPost) {
        this.idPost = idPost;
    }

    public int getIdPost() {
        return idPost;
    }

    public void setPag(int pag) {
        this.pag = pag;
    }

    public int getPag() {
        return pag;
    }
}
