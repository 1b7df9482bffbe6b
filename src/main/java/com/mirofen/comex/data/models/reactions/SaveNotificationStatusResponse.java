package com.mirofen.comex.data.models.reactions;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to marking a notification as read. Its request, SaveNotificationStatusRequest, is in data.models.
 */
public class SaveNotificationStatusResponse {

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
	public boolean isSuccess(SaveNotificationStatusResponse response) {
		return response.getError() == 0;
	}
}
