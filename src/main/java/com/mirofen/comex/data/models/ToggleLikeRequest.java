/*
 * Gson request body that sends id_circular, id_usuario and like together; the one constructor sets
 * all three.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class ToggleLikeRequest {

	@SerializedName("id_circular")
	private int idCircular;

	@SerializedName("id_usuario")
	private String idUsuario;

	/**
	 * An int rather than a boolean, so the server receives a number; this class puts no limit on
	 * which values are passed.
	 */
	@SerializedName("like")
	private int like;

	public ToggleLikeRequest(int idCircular, String idUsuario, int like) {
		this.idCircular = idCircular;
		this.idUsuario = idUsuario;
		this.like = like;
	}

	public void setIdCircular(int idCircular) {
		this.idCircular = idCircular;
	}

	public int getIdCircular() {
		return idCircular;
	}

	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getIdUsuario() {
		return idUsuario;
	}

	public void setLike(int like) {
		this.like = like;
	}

	public int getLike() {
		return like;
	}
}
