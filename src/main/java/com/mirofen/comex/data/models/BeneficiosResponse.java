/*
 * Gson maps the benefits reply onto this tree: the top-level "items" array becomes Beneficio
 * objects, and each one holds a nested Cupon object and two arrays of DescItem lines. All classes
 * are plain holders whose setters and getters store and return the same reference, with no copying
 * or checks. Fields missing from the JSON stay null, so a benefit without "cupon", "restricciones"
 * or "terminos" gives null from those getters, not an empty object or list.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Benefits list. Each benefit carries its coupon and its restriction and term lists.
 */
public class BeneficiosResponse {

	@SerializedName("items")
	private List<Beneficio> items;

	public void setItems(List<Beneficio> items){
		this.items = items;
	}

	public List<Beneficio> getItems(){
		return items;
	}

	/**
	 * One benefit read from an element of "items"; nothing here orders, limits or filters its two
	 * lists.
	 */
	public static class Beneficio {

		/**
		 * A full URL, loaded as is.
		 */
		@SerializedName("img")
		private String img;

		@SerializedName("title")
		private String title;

		@SerializedName("desc")
		private String desc;

		/**
		 * Nested object under "cupon"; an absent key or JSON null leaves this null, so coupon
		 * fields must be reached through a null check.
		 */
		@SerializedName("cupon")
		private Cupon cupon;

		/**
		 * Restrictions and terms share the DescItem type, so each element of either array is read
		 * through the same single "desc" key.
		 */
		@SerializedName("restricciones")
		private List<DescItem> restricciones;

		@SerializedName("terminos")
		private List<DescItem> terminos;

		public void setImg(String img){
			this.img = img;
		}

		public String getImg(){
			return img;
		}

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}

		public void setDesc(String desc){
			this.desc = desc;
		}

		public String getDesc(){
			return desc;
		}

		public void setCupon(Cupon cupon){
			this.cupon = cupon;
		}

		public Cupon getCupon(){
			return cupon;
		}

		public void setRestricciones(List<DescItem> restricciones){
			this.restricciones = restricciones;
		}

		public List<DescItem> getRestricciones(){
			return restricciones;
		}

		public void setTerminos(List<DescItem> terminos){
			this.terminos = terminos;
		}

		public List<DescItem> getTerminos(){
			return terminos;
		}
	}

	public static class Cupon {

		@SerializedName("empleado")
		private String empleado;

		@SerializedName("convenio")
		private String convenio;

		@SerializedName("largedesc")
		private String largedesc;

		@SerializedName("shortdesc")
		private String shortdesc;

		/**
		 * URL of the coupon's QR image.
		 */
		@SerializedName("qr")
		private String qr;

		public void setEmpleado(String empleado){
			this.empleado = empleado;
		}

		public String getEmpleado(){
			return empleado;
		}

		public void setConvenio(String convenio){
			this.convenio = convenio;
		}

		public String getConvenio(){
			return convenio;
		}

		public void setLargedesc(String largedesc){
			this.largedesc = largedesc;
		}

		public String getLargedesc(){
			return largedesc;
		}

		public void setShortdesc(String shortdesc){
			this.shortdesc = shortdesc;
		}

		public String getShortdesc(){
			return shortdesc;
		}

		public void setQr(String qr){
			this.qr = qr;
		}

		public String getQr(){
			return qr;
		}
	}

	/**
	 * One restriction or term line.
	 */
	public static class DescItem {

		@SerializedName("desc")
		private String desc;

		public void setDesc(String desc){
			this.desc = desc;
		}

		public String getDesc(){
			return desc;
		}
	}
}
