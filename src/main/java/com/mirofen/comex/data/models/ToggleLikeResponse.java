package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class ToggleLikeResponse {

	/**
	 * 1 when the circular is now liked by the user, 0 when not.
	 */
	@SerializedName("enabled")
	private int enabled;

	public void setEnabled(int enabled){
		this.enabled = enabled;
	}

	public int getEnabled(){
		return enabled;
	}
}
