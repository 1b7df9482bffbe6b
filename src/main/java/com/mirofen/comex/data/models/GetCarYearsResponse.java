/*
 * Parsed reply listing years as AniosItem entries for a modelo, together with error and message
 * fields.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCarYearsResponse {

	@SerializedName("anios")
	private List<AniosItem> anios;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	@SerializedName("modelo")
	private String modelo;


	public void setAnios(List<AniosItem> anios){
		this.anios = anios;
	}

	public List<AniosItem> getAnios(){
		return anios;
	}

	public void setError(int error){
		this.error = error;
	}

	public int getError(){
		return error;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setModelo(String modelo){
		this.modelo = modelo;
	}

	public String getModelo(){
		return modelo;
	}

	/**
	 * Reads error from the argument, not from this object, so it is called as r.isSuccess(r);
	 * error 0 gives true, 1 gives false, and a reply missing the error key also parses to 0 and
	 * counts as success.
	 */
	public boolean isSuccess(GetCarYearsResponse response) {
		return response.getError() == 0;
	}

	public static class AniosItem {
		@SerializedName("anio")
		private String anio;

		public void setAnio(String anio){
			this.anio = anio;
		}

		public String getAnio(){
			return anio;
		}

	}
}
