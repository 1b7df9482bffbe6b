/*
 * Body Gson writes to save a comment on a circular: the user id under "id_ppg", the text under
 * "comment" and the circular's numeric id under "id_circular".
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class SaveCommentsCircularesRequest {

	@SerializedName("id_ppg")
	private String idPpg;

	@SerializedName("comment")
	private String comment;

	@SerializedName("id_circular")
	private int idCircular;

	/**
	 * Order is user id, comment text, circular id; the first two are both Strings, so swapping
	 * them still compiles.
	 */
	public SaveCommentsCircularesRequest(String idPpg, String comment, int idCircular) {
		this.idPpg = idPpg;
		this.comment = comment;
		this.idCircular = idCircular;
	}

	public void setIdPpg(String idPpg){
		this.idPpg = idPpg;
	}

	public String getIdPpg(){
		return idPpg;
	}

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
	}

	public void setIdCircular(int idCircular){
		this.idCircular = idCircular;
	}

	public int getIdCircular(){
		return idCircular;
	}
}
