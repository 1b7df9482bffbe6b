/*
 * A JSON body for rating an event. It is sent as the body of AgendaService.giveRating, and Gson
 * uses the SerializedName keys in place of the Java field names.
 */
package com.mirofen.comex.data.net.interfaces;

import com.google.gson.annotations.SerializedName;

public class GiveRatingRequest {
    /**
     * The user id is a String, while the event and rating ids are ints and go out as JSON numbers.
     */
    @SerializedName("id_usuario")
    private String idUser;
    @SerializedName("id_evento")
    private int idEvento;
    /**
     * Named calificacion in Java but sent under id_calificacion, so the value is sent as a rating
     * identifier.
     */
    @SerializedName("id_calificacion")
    private int calificacion;
    @SerializedName("comentarios")
    private String comentarios;

    /**
     * Sets all four fields at once. The setters below let a caller change one field before the
     * object is serialized.
     */
    public GiveRatingRequest(String idUser, int idEvento, int calificacion, String comentarios) {
        this.idUser = idUser;
        this.idEvento = idEvento;
        this.calificacion = calificacion;
        this.comentarios = comentarios;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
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

    public int getIdEvento() {
        return idEvento;
    }

    public void setIdEvento(int idEvento) {
        this.idEvento = idEvento;
    }
}
