/*
 * Holds the comments on a circular as Gson reads them from the "comments" array; each CommentsItem
 * carries its id, text, author name and author image path. Unlike ComentariosResponse.Comments,
 * these items have no date and no nested replies, so the list is flat.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComentariosCircularesResponse {

	@SerializedName("comments")
	private List<CommentsItem> comments;

	public void setComments(List<CommentsItem> comments){
		this.comments = comments;
	}

	public List<CommentsItem> getComments(){
		return comments;
	}

	public static class CommentsItem {

		/**
		 * Primitive int, so an element without "id" reads as 0 rather than null.
		 */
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
	}
}
