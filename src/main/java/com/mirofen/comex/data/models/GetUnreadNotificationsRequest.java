/*
 * Request body holding one string, serialized under id_ppg; the constructor routes the value
 * through setIdPpg.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class GetUnreadNotificationsRequest {
    public GetUnreadNotificationsRequest(String idPpg) {
        setIdPpg(idPpg);
    }

    public String getIdPpg() {
        return idPpg;
    }

    public void setIdPpg(String idPpg) {
        this.idPpg = idPpg;
    }

    @SerializedName("id_ppg")
    private String idPpg;
}
