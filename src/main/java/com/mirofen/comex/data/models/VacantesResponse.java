/*
 * Gson model of one page of the vacancies list. "items" becomes a list of Vacante, each with a
 * title, place, description and a list of Requisito, where each Requisito's "desc" is one
 * requirement. Gson neither reads nor writes transient fields, so every freshly parsed Vacante
 * starts with expanded false.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VacantesResponse {

	/**
	 * Null when the reply has no "items" key.
	 */
	@SerializedName("items")
	private List<Vacante> items;

	public void setItems(List<Vacante> items){
		this.items = items;
	}

	public List<Vacante> getItems(){
		return items;
	}

	public static class Vacante {

		@SerializedName("title")
		private String title;

		@SerializedName("place")
		private String place;

		@SerializedName("desc")
		private String desc;

		@SerializedName("requisitos")
		private List<Requisito> requisitos;

		/**
		 * Whether the list shows this vacancy open; kept on the device only, never in the JSON.
		 */
		private transient boolean expanded;

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}

		public void setPlace(String place){
			this.place = place;
		}

		public String getPlace(){
			return place;
		}

		public void setDesc(String desc){
			this.desc = desc;
		}

		public String getDesc(){
			return desc;
		}

		public void setRequisitos(List<Requisito> requisitos){
			this.requisitos = requisitos;
		}

		public List<Requisito> getRequisitos(){
			return requisitos;
		}

		public void setExpanded(boolean expanded){
			this.expanded = expanded;
		}

		/**
		 * The getter is named getExpanded rather than isExpanded, so callers must use this name.
		 */
		public boolean getExpanded(){
			return expanded;
		}

		public static class Requisito {

			/**
			 * Uses the same "desc" key as Vacante's description but lives in its own class, so
			 * each requirement is read separately.
			 */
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
}
