/*
 * Carries the versions of a car, each a description and a price, with the server's error code and
 * message; Gson reads the "caracteristicas" array into CaracteristicasItem objects. The price
 * stays a String, so no arithmetic or formatting is done on it here. An absent "caracteristicas"
 * key leaves the list null.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCarDescriptionsResponse {

	@SerializedName("caracteristicas")
	private List<CaracteristicasItem> caracteristicas;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	public void setCaracteristicas(List<CaracteristicasItem> caracteristicas){
		this.caracteristicas = caracteristicas;
	}

	public List<CaracteristicasItem> getCaracteristicas(){
		return caracteristicas;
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
	public boolean isSuccess(GetCarDescriptionsResponse response) {
		return response.getError() == 0;
	}

	/**
	 * One version of the chosen car, with its price as display text.
	 */
	public static class CaracteristicasItem {

		@SerializedName("descripcion")
		private String descripcion;

		/**
		 * Text, not a number: any currency sign or separators arrive unchanged, so numeric use
		 * needs parsing first.
		 */
		@SerializedName("precio")
		private String precio;

		public void setDescripcion(String descripcion){
			this.descripcion = descripcion;
		}

		public String getDescripcion(){
			return descripcion;
		}

		public void setPrecio(String precio){
			this.precio = precio;
		}

		public String getPrecio(){
			return precio;
		}
	}
}
