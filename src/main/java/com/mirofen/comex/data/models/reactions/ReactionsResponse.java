/*
 * Gson-mapped reply holding item lists under the keys likes, asombra and entristece, together with
 * paging markers, a post id and an error/message pair. Each list is null when its key is absent
 * from the JSON, so callers must check it before iterating. isSuccess treats an error code of 0 as
 * success.
 */
package com.mirofen.comex.data.models.reactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReactionsResponse {

	@SerializedName("next")
	@Expose
	private String next;
	@SerializedName("entristece")
	@Expose
	private List<EntristeceItem> entristece;
	@SerializedName("pag")
	@Expose
	private String pag;
	@SerializedName("prev")
	@Expose
	private String prev;
	@SerializedName("asombra")
	@Expose
	private List<AsombraItem> asombra;

	@SerializedName("error")
	@Expose
	private int error;
	@SerializedName("message")
	@Expose
	private String message;
	/**
	 * The post id comes back as a string, while the request classes send id_post as an int, so a
	 * comparison needs a conversion first.
	 */
	@SerializedName("idPost")
	@Expose
	private String idPost;

	@SerializedName("likes")
	@Expose
	private List<LikesItem> likes;

	public void setNext(String next){
		this.next = next;
	}

	public String getNext(){
		return next;
	}

	public void setEntristece(List<EntristeceItem> entristece){
		this.entristece = entristece;
	}

	public List<EntristeceItem> getEntristece(){
		return entristece;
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

	public void setAsombra(List<AsombraItem> asombra){
		this.asombra = asombra;
	}

	public List<AsombraItem> getAsombra(){
		return asombra;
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

	public void setIdPost(String idPost){
		this.idPost = idPost;
	}

	public String getIdPost(){
		return idPost;
	}

	public void setLikes(List<LikesItem> likes){
		this.likes = likes;
	}

	public List<LikesItem> getLikes(){
		return likes;
	}

	/**
	 * Reads the error code of the argument, not of this object, and throws NullPointerException on
	 * a null argument; a reply with no error key also reads 0 and counts as success.
	 */
	public boolean isSuccess(ReactionsResponse response){
		return response.getError() == 0;
	}

}
