/*
 * Holds a page of circulars parsed by Gson: the paging markers next, pag and prev, an error code
 * and message, and the circulars list of CircularsItem entries. Each field is filled only from its
 * matching JSON key, so a key missing from the reply leaves strings and lists null and ints 0.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CircularesResponse {

	/**
	 * Paging values arrive as strings, not numbers, so callers that need arithmetic on them must
	 * parse them first.
	 */
	@SerializedName("next")
	private String next;

	@SerializedName("pag")
	private String pag;

	@SerializedName("prev")
	private String prev;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	/**
	 * Null when the reply has no circulars key, so check it before iterating.
	 */
	@SerializedName("circulars")
	private List<CircularsItem> circulars;

	public void setNext(String next){
		this.next = next;
	}

	public String getNext(){
		return next;
	}

	public void setPag(String pag){
		this.pag = pag;
	}

	public String getPag(){
		return pag;
	}

	public void setPrev(String prev){
		this.prev = prev;
	}

	public String getPrev(){
		return prev;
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

	public void setCirculars(List<CircularsItem> circulars){
		this.circulars = circulars;
	}

	public List<CircularsItem> getCirculars(){
		return circulars;
	}

	/**
	 * One circular; Gson fills it field by field from each element of the circulars array.
	 */
	public static class CircularsItem {

		@SerializedName("date")
		private String date;

		/**
		 * The two totals are kept as strings while like_user is an int, so they must be parsed
		 * before comparing or adding them.
		 */
		@SerializedName("total_comments")
		private String totalComments;

		/**
		 * Reads as 0 when the like_user key is absent.
		 */
		@SerializedName("like_user")
		private int likeUser;

		@SerializedName("num")
		private String num;

		@SerializedName("id")
		private int id;

		@SerializedName("title")
		private String title;

		@SerializedName("total_likes")
		private String totalLikes;

		@SerializedName("content")
		private String content;


		public void setDate(String date){
			this.date = date;
		}

		public String getDate(){
			return date;
		}

		public void setTotalComments(String totalComments){
			this.totalComments = totalComments;
		}

		public String getTotalComments(){
			return totalComments;
		}

		public void setLikeUser(int likeUser){
			this.likeUser = likeUser;
		}

		public int getLikeUser(){
			return likeUser;
		}

		public void setNum(String num){
			this.num = num;
		}

		public String getNum(){
			return num;
		}

		public void setId(int id){
			this.id = id;
		}

		public int getId(){
			return id;
		}

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}

		public void setTotalLikes(String totalLikes){
			this.totalLikes = totalLikes;
		}

		public String getTotalLikes(){
			return totalLikes;
		}

		public void setContent(String content){
			this.content = content;
		}

		public String getContent(){
			return content;
		}

	}
}
