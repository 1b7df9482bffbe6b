/*
 * Paged request body: pag is sent as a JSON number under pag and the id string under id_ppg; the
 * only constructor needs both values.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class MyPostRequest {
    @SerializedName("pag")
    private int pag;
    @SerializedName("id_ppg")
    private String idPpg;

    public MyPostRequest(int pag, String idPpg) {
        this.pag = pag;
        this.idPpg = idPpg;
    }

    public int getPag() {
        return pag;
    }

    public void setPag(int pag) {
        this.pag = pag;
    }

    public String getIdPpg() {
        return idPpg;
    }

    public void setIdPpg(String idPpg) {
        this.idPpg = idPpg;
    }
}
