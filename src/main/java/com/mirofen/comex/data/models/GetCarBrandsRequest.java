/*
 * Request body carrying only tipo_empleado; the sole constructor requires it, so there is no empty
 * instance to fill later through setters.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class GetCarBrandsRequest {

    @SerializedName("tipo_empleado")
    private String tipoEmpleado;

    public GetCarBrandsRequest(String tipoEmpleado) {
        this.tipoEmpleado = tipoEmpleado;
    }

    public void setTipoEmpleado(String tipoEmpleado){
        this.tipoEmpleado = tipoEmpleado;
    }

    public String getTipoEmpleado(){
        return tipoEmpleado;
    }

}
