/*
 * Request body with tipo_empleado and marca, which Gson writes under those two keys.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class GetCarModelsRequest {
    @SerializedName("tipo_empleado")
    private String tipoEmpleado;
    @SerializedName("marca")
    private String marca;

    public GetCarModelsRequest(String tipoEmpleado, String marca) {
        this.tipoEmpleado = tipoEmpleado;
        this.marca = marca;
    }

    /**
     * Leaves marca null; with Gson's default settings a null field is left out of the JSON, so
     * only tipo_empleado is sent.
     */
    public GetCarModelsRequest(String tipoEmpleado) {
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
}
