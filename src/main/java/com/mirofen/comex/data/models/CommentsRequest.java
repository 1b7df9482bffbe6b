/*
 * Request body that Gson writes as a single id_post field holding an int; the no-arg constructor
 * leaves that value 0.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class CommentsRequest {
    @SerializedName("id_post")
    private int idPost;

    public CommentsRequest() {
    }

    public CommentsRequest(int idPost) {
        this.idPost = idPost;
    }

    public int getIdPost() {
        return idPost;
    }

    public void setIdPost(int idPost) {
        this.idPost = idPost;
    }
}
