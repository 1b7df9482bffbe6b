/*
 * Gson writes this as the car-purchase body. There is no constructor, so every field starts null
 * and is set one by one; a field never set stays null when the object is serialized. The car
 * choice keys marca, modelo, anio and descripcion match those of GetCarDescrptionsRequest, without
 * tipo_empleado, and the remaining keys carry the user id, the phone and the purchase details. All
 * values, year and units included, are Strings, so they are sent as JSON text.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Car-purchase request, filled field by field over the two form steps.
 */
public class SaveUserDataRequest {

	@SerializedName("id_ppg")
	private String idPpg;

	@SerializedName("telefono")
	private String telefono;

	@SerializedName("marca")
	private String marca;

	@SerializedName("modelo")
	private String modelo;

	@SerializedName("anio")
	private String anio;

	@SerializedName("descripcion")
	private String descripcion;

	@SerializedName("razon_social")
	private String razonSocial;

	@SerializedName("rfc")
	private String rfc;

	@SerializedName("agencia_preferencia")
	private String agenciaPreferencia;

	@SerializedName("asesor_ventas")
	private String asesorVentas;

	@SerializedName("estado")
	private String estado;

	/**
	 * A count held as a String, e.g. "2", so it is sent in quotes.
	 */
	@SerializedName("unidades")
	private String unidades;

	public void setIdPpg(String idPpg){
		this.idPpg = idPpg;
	}

	public String getIdPpg(){
		return idPpg;
	}

	public void setTelefono(String telefono){
		this.telefono = telefono;
	}

	public String getTelefono(){
		return telefono;
	}

	public void setMarca(String marca){
		this.marca = marca;
	}

	public String getMarca(){
		return marca;
	}

	public void setModelo(String modelo){
		this.modelo = modelo;
	}

	public String getModelo(){
		return modelo;
	}

	public void setAnio(String anio){
		this.anio = anio;
	}

	public String getAnio(){
		return anio;
	}

	public void setDescripcion(String descripcion){
		this.descripcion = descripcion;
	}

	public String getDescripcion(){
		return descripcion;
	}

	public void setRazonSocial(String razonSocial){
		this.razonSocial = razonSocial;
	}

	public String getRazonSocial(){
		return razonSocial;
	}

	/**
	 * Gson uses the field and its annotation, not these accessors, so the JSON key stays "rfc"
	 * whatever the method names are.
	 */
	public void setRFC(String rfc){
		this.rfc = rfc;
	}

	public String getRFC(){
		return rfc;
	}

	public void setAgenciaPreferencia(String agenciaPreferencia){
		this.agenciaPreferencia = agenciaPreferencia;
	}

	public String getAgenciaPreferencia(){
		return agenciaPreferencia;
	}

	public void setAsesorVentas(String asesorVentas){
		this.asesorVentas = asesorVentas;
	}

	public String getAsesorVentas(){
		return asesorVentas;
	}

	public void setEstado(String estado){
		this.estado = estado;
	}

	public String getEstado(){
		return estado;
	}

	public void setUnidades(String unidades){
		this.unidades = unidades;
	}

	public String getUnidades(){
		return unidades;
	}
}
