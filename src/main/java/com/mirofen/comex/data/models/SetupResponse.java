package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the profile setup: path of the saved profile photo.
 */
public class SetupResponse {

	@SerializedName("path")
	private String path;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	public void setPath(String path){
		this.path = path;
	}

	public String getPath(){
		return path;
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
	public boolean isSuccess(SetupResponse response) {
		return response.getError() == 0;
	}
}
