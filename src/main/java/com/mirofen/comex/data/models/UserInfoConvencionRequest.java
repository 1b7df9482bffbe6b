/*
 * Request body asking for a user's convention data. Gson writes userId under the key "user" and
 * convencionId under "convencion", so the JSON keys differ from the field names.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class UserInfoConvencionRequest {

	@SerializedName("user")
	private String userId;

	@SerializedName("convencion")
	private String convencionId;

	public UserInfoConvencionRequest(String userId, String convencionId) {
		this.userId = userId;
		this.convencionId = convencionId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setConvencionId(String convencionId){
		this.convencionId = convencionId;
	}

	public String getConvencionId(){
		return convencionId;
	}
}
