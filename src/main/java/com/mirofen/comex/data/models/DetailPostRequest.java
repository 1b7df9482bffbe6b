/*
 * Request body with one int serialized under id_post; it has no setter, so the value is fixed by
 * the constructor, and the no-arg form leaves it 0.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class DetailPostRequest {
    public int getId_post() {
        return id_post;
    }

    public DetailPostRequest() {
    }

    public DetailPostRequest(int id_post) {

        this.id_post = id_post;
    }

    @SerializedName("id_post")
    private int id_post;

}
