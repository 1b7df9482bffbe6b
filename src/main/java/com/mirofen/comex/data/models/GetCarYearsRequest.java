/*
 * Request body naming tipo_empleado, marca and modelo, the three keys Gson writes; it has the same
 * fields as GetCarModelsRequest plus modelo, without inheriting from it.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class GetCarYearsRequest {
    @SerializedName("tipo_empleado")
    private String tipoEmpleado;
    @SerializedName("marca")
    private String marca;
    @SerializedName("modelo")
    private String modelo;

    public GetCarYearsRequest(String tipoEmpleado, String marca, String modelo) {
        this.tipoEmpleado = tipoEmpleado;
        this.marca = marca;
        this.modelo = modelo;
    }

    /**
     * Sets only tipoEmpleado; marca and modelo stay null and, under Gson's default settings, are
     * omitted from the JSON body.
     */
    public GetCarYearsRequest(String tipoEmpleado) {
        this.tipoEmpleado = tipoEmpleado;
    }

    public void setTipoEmpleado(String tipoEmpleado){
        this.tipoEmpleado = tipoEmpleado;
    }

    public String getTipoEmpleado(){
        return tipoEmpleado;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }
}
