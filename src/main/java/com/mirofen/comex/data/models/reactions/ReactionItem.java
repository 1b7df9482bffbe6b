package com.mirofen.comex.data.models.reactions;

import com.google.gson.annotations.SerializedName;

/**
 * One user's reaction on a post. AsombraItem, EntristeceItem and LikesItem share this shape.
 */
public class ReactionItem {

	@SerializedName("id")
	private int id;

	/**
	 * The reacting user's id_ppg.
	 */
	@SerializedName("user")
	private String user;

	@SerializedName("username")
	private String username;

	/**
	 * A path, appended to the media host.
	 */
	@SerializedName("user_img")
	private String userImg;

	@SerializedName("user_job")
	private String userJob;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setUser(String user){
		this.user = user;
	}

	public String getUser(){
		return user;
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

	public void setUserJob(String userJob){
		this.userJob = userJob;
	}

	public String getUserJob(){
		return userJob;
	}
}
