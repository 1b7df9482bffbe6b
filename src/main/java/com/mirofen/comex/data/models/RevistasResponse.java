/*
 * Gson reads the list of magazines into RevistasItem objects, each a title, a cover image and a
 * link, next to the server's error code and message. Only the image is documented as a path; link
 * is kept exactly as the JSON gives it, and nothing here checks either. An absent "revistas" key
 * leaves the list null.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RevistasResponse {

	@SerializedName("revistas")
	private List<RevistasItem> revistas;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	public void setRevistas(List<RevistasItem> revistas){
		this.revistas = revistas;
	}

	public List<RevistasItem> getRevistas(){
		return revistas;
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
	public boolean isSuccess(RevistasResponse response) {
		// A null argument throws NullPointerException here, because getError is called on it.
		return response.getError() == 0;
	}

	public static class RevistasItem {

		@SerializedName("titulo")
		private String titulo;

		/**
		 * A path, appended to the media host.
		 */
		@SerializedName("imagen")
		private String imagen;

		@SerializedName("link")
		private String link;

		public void setTitulo(String titulo){
			this.titulo = titulo;
		}

		public String getTitulo(){
			return titulo;
		}

		public void setImagen(String imagen){
			this.imagen = imagen;
		}

		public String getImagen(){
			return imagen;
		}

		public void setLink(String link){
			this.link = link;
		}

		public String getLink(){
			return link;
		}
	}
}
