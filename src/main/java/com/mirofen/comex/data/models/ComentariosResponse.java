/*
 * Gson reads a post's comment thread into this tree: the top-level "comments" array becomes
 * Comments objects, and the same class is reused for the "comments" array inside each one. Because
 * the type refers to itself, the type would also accept deeper nesting. Fields absent from an
 * element stay null, or 0 for id.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComentariosResponse {

	@SerializedName("comments")
	private List<Comments> comments;

	public void setComments(List<Comments> comments){
		this.comments = comments;
	}

	public List<Comments> getComments(){
		return comments;
	}

	/**
	 * A comment on a post. Its replies come in comments, one level deep; null or empty when there
	 * are none.
	 */
	public static class Comments {

		@SerializedName("id")
		private int id;

		@SerializedName("text")
		private String text;

		@SerializedName("user_name")
		private String userName;

		/**
		 * A path, appended to the media host.
		 */
		@SerializedName("user_img")
		private String userImg;

		/**
		 * yyyy-MM-dd'T'HH:mm:ss
		 */
		@SerializedName("fecha")
		private String fecha;

		/**
		 * Same JSON key as the outer list, so Gson fills it with the same Comments type, and a
		 * reply's own comments field is read the same way.
		 */
		@SerializedName("comments")
		private List<Comments> comments;

		public void setId(int id){
			this.id = id;
		}

		public int getId(){
			return id;
		}

		public void setText(String text){
			this.text = text;
		}

		public String getText(){
			return text;
		}

		public void setUserName(String userName){
			this.userName = userName;
		}

		public String getUserName(){
			return userName;
		}

		public void setUserImg(String userImg){
			this.userImg = userImg;
		}

		public String getUserImg(){
			return userImg;
		}

		public void setFecha(String fecha){
			this.fecha = fecha;
		}

		public String getFecha(){
			return fecha;
		}

		public void setComments(List<Comments> comments){
			this.comments = comments;
		}

		public List<Comments> getComments(){
			return comments;
		}
	}
}
