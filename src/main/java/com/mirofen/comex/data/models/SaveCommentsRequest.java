/*
 * Gson request body for storing a comment on a post, carrying the id_ppg value, the comment text,
 * an optional parent comment id and a tagged value. Parent and tagged are strings, and Gson omits
 * them by default when they are null; idPost is an int and is always written.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class SaveCommentsRequest {

    @SerializedName("id_post")
    private int idPost;
    @SerializedName("id_ppg")
    private String idPpg;
    @SerializedName("comment")
    private String comment;

    /**
     * The field is named id_parent but maps to the longer key id_comment_parent; renaming the
     * field is harmless, but changing the annotation changes what the server receives.
     */
    @SerializedName("id_comment_parent")
    private String id_parent;

    /**
     * Gson matches key names case-sensitively, so the mixed casing of idspgg_Tagged must stay
     * exactly as written.
     */
    @SerializedName("idspgg_Tagged")
    private String tagged;

    public void setIdPost(int idPost) {
        this.idPost = idPost;
    }

    public SaveCommentsRequest(int idPost, String idPpg, String comment, String id_parent, String tagged) {
        this.idPost = idPost;
        this.idPpg = idPpg;
        this.comment = comment;
        setId_parent(id_parent);
        setTagged(tagged);
    }

    /**
     * Leaves idPost at 0 and every string null until the setters are called.
     */
    public SaveCommentsRequest() {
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

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public String getId_parent() {
        return id_parent;
    }

    public void setId_parent(String id_parent) {
        this.id_parent = id_parent;
    }

    public String getTagged() {
        return tagged;
    }

    public void setTagged(String tagged) {
        this.tagged = tagged;
    }
}
