package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Count of the user's unread notifications, shown in the menu badge.
 */
public class GetUnreadNotificationsResponse {

	@SerializedName("total_not")
	private int totalNot;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	public void setTotalNot(int totalNot){
		this.totalNot = totalNot;
	}

	public int getTotalNot(){
		return totalNot;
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
	public boolean isSuccess(GetUnreadNotificationsResponse response) {
		return response.getError() == 0;
	}
}
