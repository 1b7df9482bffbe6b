/*
 * Gson request body with the keys id_ppg, nombre_pila, localidad and base64image, settable through
 * the full constructor or one setter per field.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class SetupDataRequest {

	@SerializedName("id_ppg")
	private String idPpg;

	@SerializedName("nombre_pila")
	private String nombrePila;

	@SerializedName("localidad")
	private String localidad;

	/**
	 * The image travels inline as a string, so the whole encoded image sits in memory and in the
	 * JSON body; nothing here checks its size or format.
	 */
	@SerializedName("base64image")
	private String base64image;

	/**
	 * Leaves every field null, and with Gson's default settings that serializes to an empty object
	 * until the setters are used.
	 */
	public SetupDataRequest() {
	}

	public SetupDataRequest(String idPpg, String nombrePila, String localidad, String base64image) {
		this.idPpg = idPpg;
		this.nombrePila = nombrePila;
		this.localidad = localidad;
		this.base64image = base64image;
	}

	public String getIdPpg() {
		return idPpg;
	}

	public void setIdPpg(String idPpg) {
		this.idPpg = idPpg;
	}

	public String getNombrePila() {
		return nombrePila;
	}

	public void setNombrePila(String nombrePila) {
		this.nombrePila = nombrePila;
	}

	public String getLocalidad() {
		return localidad;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public String getBase64image() {
		return base64image;
	}

	public void setBase64image(String base64image) {
		this.base64image = base64image;
	}
}
