/*
 * Parses a login reply in which every user value sits inside a Login_Results object, mapped here
 * to the nested LoginResults class. LoginResults keeps the keys' capitalized names through
 * @SerializedName, mixes strings, ints, string arrays and untyped Object fields, and carries its
 * own error code instead of one at the top level. Keys missing from the reply leave strings,
 * arrays and Objects null and ints 0, except Cumple, which starts as an empty string.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
	public LoginResults getLoginResults() {
		return loginResults;
	}

	public void setLoginResults(LoginResults loginResults) {
		this.loginResults = loginResults;
	}

	/**
	 * Null if the reply has no Login_Results key, so guard it before calling its getters.
	 */
	@SerializedName("Login_Results")
	private LoginResults loginResults;

	public static class LoginResults {

		/**
		 * Reads as 0 when Convencion is absent, the same as a 0 actually sent.
		 */
		@SerializedName("Convencion")
		private int convencion;

		@SerializedName("Region")
		private String region;

		/**
		 * Regiones and Talleres arrive as JSON arrays of strings; Region is a separate single
		 * string.
		 */
		@SerializedName("Regiones")
		private String[] regiones;

		@SerializedName("Area")
		private String area;

		/**
		 * IdMessage is an int while Message is a string; Gson fills each independently of the
		 * other.
		 */
		@SerializedName("IdMessage")
		private int idMessage;

		/**
		 * Typed as Object, so Gson picks the Java type from the JSON: a string becomes String, a
		 * number Double, an array List and an object Map, while JSON null stays null.
		 */
		@SerializedName("Ingreso")
		private Object ingreso;

		@SerializedName("Estatus")
		private String estatus;

		@SerializedName("Localidad")
		private String localidad;

		@SerializedName("Puesto")
		private String puesto;

		@SerializedName("TipoEmpleado")
		private String tipoEmpleado;

		@SerializedName("NombreCompleto")
		private String nombreCompleto;

		@SerializedName("Message")
		private String message;

		@SerializedName("User")
		private String user;

		/**
		 * Also untyped, so it is read with instanceof checks rather than a cast to one fixed type.
		 */
		@SerializedName("RedirecUri")
		private Object redirecUri;

		@SerializedName("NombreCompletoUsuario")
		private String nombreCompletoUsuario;

		@SerializedName("CorreoElectronico")
		private String correoElectronico;

		@SerializedName("FotoPerfil")
		private String fotoPerfil;

		@SerializedName("FechaLogin")
		private String fechaLogin;

		/**
		 * The initializer runs through the implicit no-arg constructor, so the value stays empty
		 * when Cumple is absent; an explicit JSON null still overwrites it with null.
		 */
		@SerializedName("Cumple")
		private String cumple = "";

		@SerializedName("UsuarioComexId")
		private String usuarioComexId;

		@SerializedName("UsuarioComexNombre")
		private String usuarioComexNombre;

		@SerializedName("IdPPG")
		private String idPPG;

		@SerializedName("NombrePila")
		private String nombrePila;

		@SerializedName("Talleres")
		private String[] talleres;

		/**
		 * Lowercase error key, unlike the capitalized keys above; it lives inside Login_Results,
		 * not beside it.
		 */
		@SerializedName("error")
		private int error;

		public int getConvencion() {
			return convencion;
		}

		public void setConvencion(int convencion) {
			this.convencion = convencion;
		}

		public String getRegion() {
			return region;
		}

		public void setRegion(String region) {
			this.region = region;
		}

		/**
		 * Returns the stored array itself, so writing into it changes this object.
		 */
		public String[] getRegiones() {
			return regiones;
		}

		public void setRegiones(String[] regiones) {
			this.regiones = regiones;
		}

		public void setTipoEmpleado(String tipoEmpleado){
			this.tipoEmpleado = tipoEmpleado;
		}

		public String getTipoEmpleado(){
			return tipoEmpleado;
		}

		public void setUser(String user){
			this.user = user;
		}

		public String getUser(){
			return user;
		}

		public void setMessage(String message){
			this.message = message;
		}

		public String getMessage(){
			return message;
		}

		public void setNombreCompleto(String nombreCompleto){
			this.nombreCompleto = nombreCompleto;
		}

		public String getNombreCompleto(){
			return nombreCompleto;
		}

		public void setPuesto(String puesto){
			this.puesto = puesto;
		}

		public String getPuesto(){
			return puesto;
		}

		public void setLocalidad(String localidad){
			this.localidad = localidad;
		}

		public String getLocalidad(){
			return localidad;
		}

		public void setEstatus(String estatus){
			this.estatus = estatus;
		}

		public String getEstatus(){
			return estatus;
		}

		public void setIngreso(Object ingreso){
			this.ingreso = ingreso;
		}

		public Object getIngreso(){
			return ingreso;
		}

		public void setIdMessage(int idMessage){
			this.idMessage = idMessage;
		}

		public int getIdMessage(){
			return idMessage;
		}

		public void setArea(String area){
			this.area = area;
		}

		public String getArea(){
			return area;
		}

		public void setFotoPerfil(String fotoPerfil){
			this.fotoPerfil = fotoPerfil;
		}

		public String getFotoPerfil(){
			return fotoPerfil;
		}

		public void setFechaLogin(String fechaLogin){
			this.fechaLogin = fechaLogin;
		}

		public String getFechaLogin(){
			return fechaLogin;
		}

		public void setCumple(String cumple){
			this.cumple = cumple;
		}

		public String getCumple(){
			return cumple;
		}

		public void setUsuarioComexNombre(String usuarioComexNombre){
			this.usuarioComexNombre = usuarioComexNombre;
		}

		public String getUsuarioComexNombre(){
			return usuarioComexNombre;
		}

		public void setCorreoElectronico(String correoElectronico){
			this.correoElectronico = correoElectronico;
		}

		public String getCorreoElectronico(){
			return correoElectronico;
		}

		public void setUsuarioComexId(String usuarioComexId){
			this.usuarioComexId = usuarioComexId;
		}

		public String getUsuarioComexId(){
			return usuarioComexId;
		}

		public void setRedirecUri(Object redirecUri){
			this.redirecUri = redirecUri;
		}

		public Object getRedirecUri(){
			return redirecUri;
		}

		public void setNombreCompletoUsuario(String nombreCompletoUsuario){
			this.nombreCompletoUsuario = nombreCompletoUsuario;
		}

		public String getNombreCompletoUsuario(){
			return nombreCompletoUsuario;
		}

		public void setIdPPG(String idPPG) {
			this.idPPG = idPPG;
		}

		public String getIdPPG() {
			return idPPG;
		}

		public String getNombrePila() {
			return nombrePila;
		}

		public void setNombrePila(String nombrePila) {
			this.nombrePila = nombrePila;
		}

		/**
		 * Same as getRegiones: the array is shared, not copied.
		 */
		public String[] getTalleres() {
			return talleres;
		}

		public void setTalleres(String[] talleres) {
			this.talleres = talleres;
		}

		public int getError() {
			return error;
		}

		public void setError(int error) {
			this.error = error;
		}
	}
}
