package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user's convention data, under "results" in the same shape (and PascalCase keys) as the
 * login results; only Convencion and Talleres are read.
 */
public class UserInfoConvencionResponse {

	@SerializedName("results")
	private LoginResponse.LoginResults results;

	public void setResults(LoginResponse.LoginResults results){
		this.results = results;
	}

	public LoginResponse.LoginResults getResults(){
		return results;
	}
}
