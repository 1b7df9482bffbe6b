/*
 * Carries a list of car models with the server's error code and message; Gson reads "modelos" into
 * ModelosItem objects holding only the name under "nombre". The shape matches GetCarBrandsResponse
 * except for the list key, and an absent "modelos" key leaves the list null.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCarModelsResponse {

	@SerializedName("modelos")
	private List<ModelosItem> modelos;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	public void setModelos(List<ModelosItem> modelos){
		this.modelos = modelos;
	}

	public List<ModelosItem> getModelos(){
		return modelos;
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
	public boolean isSuccess(GetCarModelsResponse response) {
		return response.getError() == 0;
	}

	/**
	 * Same single "nombre" field as GetCarBrandsResponse.MarcasItem, but a separate type, so the
	 * two lists are not interchangeable.
	 */
	public static class ModelosItem {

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
