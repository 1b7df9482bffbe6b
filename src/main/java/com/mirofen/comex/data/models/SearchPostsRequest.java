/*
 * Gson request body for a paged post search, sending the search text, the page number and the
 * id_ppg value under the keys search, pag and id_ppg.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class SearchPostsRequest {
    @SerializedName("search")
    private String search;

    @SerializedName("pag")
    private int pag;

    @SerializedName("id_ppg")
    private String idPpg;

    /**
     * All three values come in through this one constructor; under Gson's defaults a null search
     * or idPpg is left out of the JSON, while pag is always sent.
     */
    public SearchPostsRequest(String search, int pag, String idPpg) {
        this.search = search;
        this.pag = pag;
        this.idPpg = idPpg;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }

    public void setPag(int pag) {
        this.pag = pag;
    }

    public int getPag() {
        return pag;
    }

    public void setIdPpg(String idPpg) {
        this.idPpg = idPpg;
    }

    public String getIdPpg() {
        return idPpg;
    }
}
