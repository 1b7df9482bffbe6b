/*
 * Login body that Gson writes with the keys "user" and "password"; the constructor fills both, and
 * the setters can change either before the object is serialized.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

	@SerializedName("user")
	private String user;

	@SerializedName("password")
	private String password;

	public LoginRequest(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public void setUser(String user){
		this.user = user;
	}

	public String getUser(){
		return user;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public String getPassword(){
		return password;
	}
}
