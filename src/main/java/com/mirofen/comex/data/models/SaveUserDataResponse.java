package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a car-purchase request: the folio given to the saved request.
 */
public class SaveUserDataResponse {

	@SerializedName("folio")
	private String folio;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	public void setFolio(String folio){
		this.folio = folio;
	}

	public String getFolio(){
		return folio;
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
	public boolean isSuccess(SaveUserDataResponse response) {
		return response.getError() == 0;
	}
}
