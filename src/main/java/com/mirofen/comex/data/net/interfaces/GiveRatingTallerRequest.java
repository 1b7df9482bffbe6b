/*
 * A JSON body for rating a workshop. It is sent by TalleresService.giveRating through NetTalleres.
 * It has the same keys as GiveRatingRequest, except that id_taller replaces id_evento.
 */
package com.mirofen.comex.data.net.interfaces;

import com.google.gson.annotations.SerializedName;

public class GiveRatingTallerRequest {
    @SerializedName("id_usuario")
    private String idUser;
    /**
     * An int, so it is serialized as a JSON number, never a string.
     */
    @SerializedName("id_taller")
    private int idTaller;
    /**
     * The Java name drops the id prefix, but the key stays id_calificacion.
     */
    @SerializedName("id_calificacion")
    private int calificacion;
    @SerializedName("comentarios")
    private String comentarios;

    /**
     * Fills every field. Gson then writes all four keys when the request is sent.
     */
    public GiveRatingTallerRequest(String idUser, int idTaller, int calificacion, String comentarios) {
        this.idUser = idUser;
        this.idTaller = idTaller;
        this.calificacion = calificacion;
        this.comentarios = comentarios;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public int getIdTaller() {
        return idTaller;
    }

    public void setIdTaller(int idTaller) {
        this.idTaller = idTaller;
    }

    public int getCalificacion() {
        return calificacion;
    }

    public void setCalificacion(int calificacion) {
        this.calificacion = calificacion;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }
}
