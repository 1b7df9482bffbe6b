/*
 * Carries the list of car brands with the server's error code and message; each brand is a
 * MarcasItem holding only its name under "nombre". An absent "marcas" key leaves the list null, so
 * an error reply without it gives null from getMarcas.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCarBrandsResponse {

	@SerializedName("marcas")
	private List<MarcasItem> marcas;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	public void setMarcas(List<MarcasItem> marcas){
		this.marcas = marcas;
	}

	public List<MarcasItem> getMarcas(){
		return marcas;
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

	/**
	 * Checks the response passed in, not this instance: error 0 (or no "error" key) is success.
	 */
	public boolean isSuccess(GetCarBrandsResponse response) {
		// A null argument throws NullPointerException here, because getError is called on it.
		return response.getError() == 0;
	}

	public static class MarcasItem {

		@SerializedName("nombre")
		private String nombre;

		public void setNombre(String nombre){
			this.nombre = nombre;
		}

		public String getNombre(){
			return nombre;
		}
	}
}
