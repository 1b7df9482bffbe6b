/*
 * Request body Gson writes for the version lookup: employee type, brand, model and year, all as
 * Strings. The constructor sets every field at once, and the setters allow changing one before the
 * object is serialized. Year is text too, so it goes out in quotes, e.g. "2020", not as a JSON
 * number.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Same keys as GetCarYearsRequest, plus "anio". (The class name is spelled as its callers write it.)
 */
public class GetCarDescrptionsRequest {

	@SerializedName("tipo_empleado")
	private String tipoEmpleado;

	@SerializedName("marca")
	private String marca;

	@SerializedName("modelo")
	private String modelo;

	@SerializedName("anio")
	private String anio;

	/**
	 * Argument order is employee type, brand, model, year; all four are Strings, so swapping two
	 * still compiles and sends the values under the wrong keys.
	 */
	public GetCarDescrptionsRequest(String tipoEmpleado, String marca, String modelo, String anio) {
		this.tipoEmpleado = tipoEmpleado;
		this.marca = marca;
		this.modelo = modelo;
		this.anio = anio;
	}

	public void setTipoEmpleado(String tipoEmpleado){
		this.tipoEmpleado = tipoEmpleado;
	}

	public String getTipoEmpleado(){
		return tipoEmpleado;
	}

	public void setMarca(String marca){
		this.marca = marca;
	}

	public String getMarca(){
		return marca;
	}

	public void setModelo(String modelo){
		this.modelo = modelo;
	}

	public String getModelo(){
		return modelo;
	}

	public void setAnio(String anio){
		this.anio = anio;
	}

	public String getAnio(){
		return anio;
	}
}
