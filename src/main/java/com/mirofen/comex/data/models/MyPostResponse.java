package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of posts from ListMyPosts or SearchPosts.
 */
public class MyPostResponse {

	@SerializedName("posts")
	private List<Post> posts;

	/**
	 * Next page number as text; empty when there is no further page.
	 */
	@SerializedName("next")
	private String next;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	public void setPosts(List<Post> posts){
		this.posts = posts;
	}

	public List<Post> getPosts(){
		return posts;
	}

	public void setNext(String next){
		this.next = next;
	}

	public String getNext(){
		return next;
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
	public boolean isSuccess(MyPostResponse response) {
		return response.getError() == 0;
	}

	/**
	 * Same fields and JSON shape as NoticiasResponse.Noticia, so the detail screen reads it as one.
	 */
	public static class Post extends NoticiasResponse.Noticia {
	}
}
