package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the multipart post upload.
 */
public class SavePostsCommunityResponse {

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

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
	public boolean isSuccess(SavePostsCommunityResponse response) {
		return response.getError() == 0;
	}
}
