/*
 * Gson model of the tips reply. The JSON object's "tips" array becomes a list of TipsItem, and
 * each item maps the keys id, titulo, texto, icono, imagen and link onto fields of the same names
 * through plain getters and setters.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TipsResponse {

	/**
	 * Gson leaves this null, not an empty list, when the reply has no "tips" key, so callers that
	 * iterate it must check for null first.
	 */
	@SerializedName("tips")
	private List<TipsItem> tips;

	public void setTips(List<TipsItem> tips){
		this.tips = tips;
	}

	public List<TipsItem> getTips(){
		return tips;
	}

	/**
	 * Tips 1 to 5 have their own layouts; 5 carries the Wi-Fi password in texto.
	 */
	public static class TipsItem {

		/**
		 * A missing "id" key leaves the int default 0, which none of the numbered tips uses.
		 */
		@SerializedName("id")
		private int id;

		@SerializedName("titulo")
		private String titulo;

		@SerializedName("texto")
		private String texto;

		@SerializedName("icono")
		private String icono;

		/**
		 * A path starting with "/", or null.
		 */
		@SerializedName("imagen")
		private String imagen;

		/**
		 * Null or empty when there is none.
		 */
		@SerializedName("link")
		private String link;

		public void setId(int id){
			this.id = id;
		}

		public int getId(){
			return id;
		}

		public void setTitulo(String titulo){
			this.titulo = titulo;
		}

		public String getTitulo(){
			return titulo;
		}

		public void setTexto(String texto){
			this.texto = texto;
		}

		public String getTexto(){
			return texto;
		}

		public void setIcono(String icono){
			this.icono = icono;
		}

		public String getIcono(){
			return icono;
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
