/*
 * Gson reads the user search results from "items" into User objects, each with its id under
 * "id_ppg", a username and an image path, next to the server's error code and message. An absent
 * "items" key leaves the list null, so a reply that carries only an error gives null from
 * getItems.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchUsersResponse {

	@SerializedName("items")
	private List<User> items;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	/**
	 * Unlike the other responses, this checks this instance: error 0 (or no "error" key) is success.
	 */
	public boolean isSuccess() {
		return error == 0;
	}

	public void setItems(List<User> items){
		this.items = items;
	}

	public List<User> getItems(){
		return items;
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

	public static class User {

		/**
		 * The id is a String here, matching the String id_ppg sent by
		 * SaveCommentsCircularesRequest and SaveUserDataRequest.
		 */
		@SerializedName("id_ppg")
		private String idppg;

		@SerializedName("username")
		private String username;

		/**
		 * A path, appended to the media host.
		 */
		@SerializedName("user_img")
		private String userImg;

		public void setIdppg(String idppg){
			this.idppg = idppg;
		}

		public String getIdppg(){
			return idppg;
		}

		public void setUsername(String username){
			this.username = username;
		}

		public String getUsername(){
			return username;
		}

		public void setUserImg(String userImg){
			this.userImg = userImg;
		}

		public String getUserImg(){
			return userImg;
		}
	}
}
