package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Workshops grouped by day, each day paged on its own by next.
 */
public class TalleresResponse {

	@SerializedName("dates")
	private List<DatesItem> dates;

	public void setDates(List<DatesItem> dates){
		this.dates = dates;
	}

	public List<DatesItem> getDates(){
		return dates;
	}

	public static class DatesItem {

		/**
		 * yyyy-MM-dd
		 */
		@SerializedName("calendar")
		private String calendar;

		/**
		 * Empty when the day has no further page.
		 */
		@SerializedName("next")
		private String next;

		@SerializedName("workshops")
		private List<WorkshopsItem> workshops;

		public void setCalendar(String calendar){
			this.calendar = calendar;
		}

		public String getCalendar(){
			return calendar;
		}

		public void setNext(String next){
			this.next = next;
		}

		public String getNext(){
			return next;
		}

		// Appends to the existing list rather than replacing it, as EventsResponse.setEvents does:
		// the workshops field must already hold a list (Gson sets it when the JSON has "workshops").
		public void setWorkshops(List<WorkshopsItem> workshops){
			this.workshops.addAll(workshops);
		}

		public List<WorkshopsItem> getWorkshops(){
			return workshops;
		}

		public static class WorkshopsItem {

			@SerializedName("id")
			private int id;

			@SerializedName("title")
			private String title;

			@SerializedName("place")
			private String place;

			@SerializedName("descripcion")
			private String descripcion;

			/**
			 * HH:mm, like scheduleEnd.
			 */
			@SerializedName("schedule_start")
			private String scheduleStart;

			@SerializedName("schedule_end")
			private String scheduleEnd;

			/**
			 * Link to support material, or null.
			 */
			@SerializedName("resource")
			private String resource;

			/**
			 * Regions the workshop is offered to; never null.
			 */
			@SerializedName("regiones")
			private List<String> regiones;

			public void setId(int id){
				this.id = id;
			}

			public int getId(){
				return id;
			}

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

			public void setDescripcion(String descripcion){
				this.descripcion = descripcion;
			}

			public String getDescripcion(){
				return descripcion;
			}

			public void setScheduleStart(String scheduleStart){
				this.scheduleStart = scheduleStart;
			}

			public String getScheduleStart(){
				return scheduleStart;
			}

			public void setScheduleEnd(String scheduleEnd){
				this.scheduleEnd = scheduleEnd;
			}

			public String getScheduleEnd(){
				return scheduleEnd;
			}

			public void setResource(String resource){
				this.resource = resource;
			}

			public String getResource(){
				return resource;
			}

			public void setRegiones(List<String> regiones){
				this.regiones = regiones;
			}

			public List<String> getRegiones(){
				return regiones;
			}
		}
	}
}
