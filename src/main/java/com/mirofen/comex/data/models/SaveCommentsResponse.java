package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving a comment, on a post or on a circular.
 */
public class SaveCommentsResponse {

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
	public boolean isSuccess(SaveCommentsResponse response) {
		return response.getError() == 0;
	}
}
