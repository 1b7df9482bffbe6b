/*
 * Carries a user string and an idTaller int, which Gson writes to JSON under the keys user and
 * idTaller.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class CheckInRequest {
    @SerializedName("user")
    private String user;

    @SerializedName("idTaller")
    private int idTaller;

    /**
     * Leaves user null and idTaller 0 until the setters are called.
     */
    public CheckInRequest() {
    }

    public CheckInRequest(String user, int idTaller) {
        this.user = user;
        this.idTaller = idTaller;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getIdTaller() {
        return idTaller;
    }

    public void setIdTaller(int idTaller) {
        this.idTaller = idTaller;
    }
}
