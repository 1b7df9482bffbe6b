/*
 * Plain holder for one notification row, with no Gson annotations; id_DB is a long kept alongside
 * a separate int id.
 */
package com.mirofen.comex.data.models;

public class NotificacionElemento {

	private long id_DB;
	private int id;
	private String mensaje;
	private int tipoNot;
	private String id_post;
	private String nombreLugar;
	private int calificar;//0=no, 1= si
	private int nueva;

	public NotificacionElemento() {
	}

	/**
	 * Argument order differs from field order: id_post comes before tipoNot and mensaje, so
	 * positional calls must follow this signature.
	 */
	public NotificacionElemento(long id_DB, int id, String id_post, int tipoNot,
								String mensaje, String nombreLugar, int calificar, int nueva) {
		this.id_DB = id_DB;
		this.id = id;
		this.mensaje = mensaje;
		this.tipoNot = tipoNot;
		this.id_post = id_post;
		this.nombreLugar = nombreLugar;
		this.calificar = calificar;
		this.nueva = nueva;
	}

	public String getMensaje() {
		return mensaje;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public int getTipoNot() {
		return tipoNot;
	}

	public void setTipoNot(int tipoNot) {
		this.tipoNot = tipoNot;
	}

	public String getId_post() {
		return id_post;
	}

	public void setId_post(String id_post) {
		this.id_post = id_post;
	}

	public String getNombreLugar() {
		return nombreLugar;
	}

	public void setNombreLugar(String nombreLugar) {
		this.nombreLugar = nombreLugar;
	}

	/**
	 * Returns true only when calificar is exactly 1; 0, 2 or any other value gives false.
	 */
	public boolean isCalificar() {
		return calificar == 1;
	}

	public void setCalificar(int calificar) {
		this.calificar = calificar;
	}

	public int getNueva() {
		return nueva;
	}

	public void setNueva(int nueva) {
		this.nueva = nueva;
	}

	public int getId(){
		return id;
	}

	/**
	 * The accessors for id_DB are named with BD, not DB; both read and write the same long field.
	 */
	public void setId_BD(long id_DB){
		this.id_DB = id_DB;
	}

	public long getId_BD(){
		return id_DB;
	}

	public void setId(int id){
		this.id = id;
	}
}
