/*
 * Gson-mapped shape of a JSON reply that holds a list of speaker entries, paging markers (next,
 * prev, pag), an error/message pair, an enabled value and a date string. Gson fills each field
 * from the key in its @SerializedName. A key missing from the JSON leaves an object field null and
 * an int field 0, so callers must null-check the speakers list before using it. The nested
 * SpeakersItem holds one entry; its id is numeric, while every other value it holds is a string.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PonentesResponse {

	/**
	 * The paging markers are kept as raw strings, not numbers, so any arithmetic on them needs a
	 * parse by the caller.
	 */
	@SerializedName("next")
	private String next;

	@SerializedName("pag")
	private String pag;

	@SerializedName("speakers")
	private List<SpeakersItem> speakers;

	@SerializedName("prev")
	private String prev;

	/**
	 * Kept as the raw string from the reply; no date parsing happens here.
	 */
	@SerializedName("currentDateMexico")
	private String currentDateMexico;

	/**
	 * An absent error key reads as 0, the same as a 0 that was sent, so the two cases can't be
	 * told apart.
	 */
	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	/**
	 * Declared as int rather than boolean, so the JSON must send a number or numeric string here;
	 * a true/false value makes Gson fail to parse.
	 */
	@SerializedName("enabled")
	private int enabled;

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

	public void setSpeakers(List<SpeakersItem> speakers){
		this.speakers = speakers;
	}

	public List<SpeakersItem> getSpeakers(){
		return speakers;
	}

	public void setPrev(String prev){
		this.prev = prev;
	}

	public String getPrev(){
		return prev;
	}

	public void setCurrentDateMexico(String currentDateMexico){
		this.currentDateMexico = currentDateMexico;
	}

	public String getCurrentDateMexico(){
		return currentDateMexico;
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

	public void setEnabled(int enabled){
		this.enabled = enabled;
	}

	public int getEnabled(){
		return enabled;
	}

	/**
	 * Static, so Gson can build each entry without an enclosing PonentesResponse instance.
	 */
	public static class SpeakersItem {

		@SerializedName("descripcion")
		private String descripcion;

		@SerializedName("foto")
		private String foto;

		@SerializedName("puesto")
		private String puesto;

		@SerializedName("localidad")
		private String localidad;

		/**
		 * Unlike the other keys this one is an int; Gson accepts a numeric string here but fails
		 * on any other string.
		 */
		@SerializedName("id")
		private int id;

		@SerializedName("gif")
		private String gif;

		@SerializedName("tipo")
		private String tipo;

		@SerializedName("nombre")
		private String nombre;

		public void setDescripcion(String descripcion){
			this.descripcion = descripcion;
		}

		public String getDescripcion(){
			return descripcion;
		}

		public void setPuesto(String puesto){
			this.puesto = puesto;
		}

		public String getPuesto(){
			return puesto;
		}

		public void setTipo(String tipo){
			this.tipo = tipo;
		}

		public String getTipo(){
			return tipo;
		}

		public void setFoto(String foto){
			this.foto = foto;
		}

		public String getFoto(){
			return foto;
		}

		public String getGif() {
			return gif;
		}

		public void setGif(String gif) {
			this.gif = gif;
		}

		public void setLocalidad(String localidad){
			this.localidad = localidad;
		}

		public String getLocalidad(){
			return localidad;
		}

		public void setId(int id){
			this.id = id;
		}

		public int getId(){
			return id;
		}

		public void setNombre(String nombre){
			this.nombre = nombre;
		}

		public String getNombre(){
			return nombre;
		}
	}

}
