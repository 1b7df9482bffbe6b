/*
 * Paged request body like MyPostRequest, but the id string is written under id_ppg_autor rather
 * than id_ppg; pag goes out as a number.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class NotificationsRequest {
    @SerializedName("pag")
    private int pag;
    @SerializedName("id_ppg_autor")
    private String idppg;

    public NotificationsRequest(int pag, String idppg) {
        this.pag = pag;
        this.idppg = idppg;
    }

    public int getPag() {
        return pag;
    }

    public void setPag(int pag) {
        this.pag = pag;
    }

    public String getIdppg() {
        return idppg;
    }

    public void setIdppg(String idppg) {
        this.idppg = idppg;
    }
}
