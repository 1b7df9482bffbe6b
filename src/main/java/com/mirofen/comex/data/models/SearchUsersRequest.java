/*
 * Gson request body that carries only a search string under the key search, and it offers no
 * getters.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class SearchUsersRequest {

    @SerializedName("search")
    private String search;

    public SearchUsersRequest(String search) {
        this.search = search;
    }
}
