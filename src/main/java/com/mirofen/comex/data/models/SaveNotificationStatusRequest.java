/*
 * Holds one notification id; with no @SerializedName, Gson writes it under the field's own name,
 * id_notif.
 */
package com.mirofen.comex.data.models;

public class SaveNotificationStatusRequest {

    private String id_notif;

    public SaveNotificationStatusRequest(String id_notif) {
        setId_notif(id_notif);
    }

    public String getId_notif() {
        return id_notif;
    }

    public void setId_notif(String id_notif) {
        this.id_notif = id_notif;
    }
}
