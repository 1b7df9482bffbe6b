package com.mirofen.comex.data.net.interfaces;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to rating an event or a workshop.
 */
public class GiveRatingResponse {

	@SerializedName("message")
	private String message;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}
}
