/*
 * Gson reads the user's notifications into Notificacion objects, next to the server's error code
 * and message. Each notification carries an id, a post id, a type and a read flag, plus the acting
 * user's name and image and a date string. Those four numbers are primitive ints, so a missing key
 * reads as 0: a missing "read" looks the same as unread, and a missing "type" falls into the
 * reaction group.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificacionesResponse {

	@SerializedName("notifications")
	private List<Notificacion> notifications;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	public void setNotifications(List<Notificacion> notifications){
		this.notifications = notifications;
	}

	public List<Notificacion> getNotifications(){
		return notifications;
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
	public boolean isSuccess(NotificacionesResponse response) {
		return response.getError() == 0;
	}

	/**
	 * type: 1 to 3 and any other value a reaction, 4 a comment, 5 a reaction with a link.
	 * read: 0 means unread.
	 */
	public static class Notificacion {

		@SerializedName("id")
		private int id;

		/**
		 * Read from "id_post"; 0 when the key is absent.
		 */
		@SerializedName("id_post")
		private int idpost;

		@SerializedName("type")
		private int type;

		@SerializedName("read")
		private int read;

		@SerializedName("user_name")
		private String userName;

		/**
		 * The key here is "user_image", unlike the "user_img" key of the comment and post models,
		 * so the two shapes cannot share one field mapping.
		 */
		@SerializedName("user_image")
		private String userImage;

		/**
		 * yyyy-MM-dd'T'HH:mm:ss
		 */
		@SerializedName("date")
		private String date;

		public void setId(int id){
			this.id = id;
		}

		public int getId(){
			return id;
		}

		public void setIdpost(int idpost){
			this.idpost = idpost;
		}

		public int getIdpost(){
			return idpost;
		}

		public void setType(int type){
			this.type = type;
		}

		public int getType(){
			return type;
		}

		public void setRead(int read){
			this.read = read;
		}

		public int getRead(){
			return read;
		}

		public void setUserName(String userName){
			this.userName = userName;
		}

		public String getUserName(){
			return userName;
		}

		public void setUserImage(String userImage){
			this.userImage = userImage;
		}

		public String getUserImage(){
			return userImage;
		}

		public void setDate(String date){
			this.date = date;
		}

		public String getDate(){
			return date;
		}
	}
}
