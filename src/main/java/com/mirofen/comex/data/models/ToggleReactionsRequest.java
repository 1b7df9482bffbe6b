/*
 * Gson request body naming a reaction, a post and an id_ppg value under the keys id_reaction,
 * id_post and id_ppg. Every field carries @Expose, which has an effect only when the Gson instance
 * is built to serialize exposed fields alone.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToggleReactionsRequest {


    @SerializedName("id_reaction")
    @Expose
    private int idReaction;

    @SerializedName("id_post")
    @Expose
    private int idPost;

    /**
     * Under Gson's defaults a null idPpg is left out of the JSON, while both int fields always go
     * out.
     */
    @SerializedName("id_ppg")
    @Expose
    private String idPpg;

    public ToggleReactionsRequest() {
    }

    /**
     * Post id first, then reaction id, as every caller passes them. The empty constructor leaves
     * both at 0, which is still sent.
     */
    public ToggleReactionsRequest(int idPost, int reaction, String idPpg) {
        this.idReaction = reaction;
        this.idPost = idPost;
        this.idPpg = idPpg;
    }

    public void setIdReaction(int idReaction) {
        this.idReaction = idReaction;
    }

    public int getIdReaction() {
        return idReaction;
    }

    public void setIdPost(int idPost) {
        this.idPost = idPost;
    }

    public int getIdPost() {
        return idPost;
    }

    public void setIdPpg(String idPpg) {
        this.idPpg = idPpg;
    }

    public String getIdPpg() {
        return idPpg;
    }
}
