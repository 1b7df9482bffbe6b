/*
 * Gson request body with the keys id_post, pag, tipo and id_ppg. Each constructor fills either
 * id_post alone or the pag/tipo/id_ppg trio, and the fields it skips keep 0 or null. By default
 * Gson leaves null fields out but always writes ints, so an id_post-only request still sends pag
 * as 0.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRequest {
	
	
	@SerializedName("id_post")
	@Expose
	private int id_post;
	@SerializedName("pag")
	@Expose
	private int pag;
	@SerializedName("tipo")
	@Expose
	private String tipo;
	@SerializedName("id_ppg")
	@Expose
	private String idPpg;

    public int getId_post() {
        return id_post;
    }

	public PostRequest() {
	}

	/**
	 * id_post is set only here, since the class has no setter for it.
	 */
	public PostRequest(int idPost) {
        this.id_post = idPost;
    }

	public PostRequest(int pag, String tipo, String idPpg) {
		this.pag = pag;
		this.tipo = tipo;
		this.idPpg = idPpg;
	}

	public int getPag() {
		return pag;
	}

	public void setPag(int pag) {
		this.pag = pag;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getIdPpg() {
		return idPpg;
	}

	public void setIdPpg(String idPpg) {
		this.idPpg = idPpg;
	}
	
}
