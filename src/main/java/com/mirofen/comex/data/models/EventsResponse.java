/*
 * Models a Gson-parsed events reply: top-level currentDateMexico, error, message and enabled
 * values plus a list of DatesItem groups, each carrying its own paging markers, calendar string
 * and EventsItem list. DatesItem.setEvents merges a further list into the group's existing one
 * instead of replacing it, so later pages can extend a group already received. Keys absent from
 * the reply leave strings and lists null and ints 0.
 */
package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventsResponse {

	/**
	 * Kept as the raw string sent by the server; nothing here parses it.
	 */
	@SerializedName("currentDateMexico")
	private String currentDateMexico;

	/**
	 * Null when the reply lacks a dates key.
	 */
	@SerializedName("dates")
	private List<DatesItem> dates;

	@SerializedName("error")
	private int error;

	@SerializedName("message")
	private String message;

	/**
	 * enabled and error are plain ints, so an absent key reads as 0.
	 */
	@SerializedName("enabled")
	private int enabled;

	public void setCurrentDateMexico(String currentDateMexico){
		this.currentDateMexico = currentDateMexico;
	}

	public String getCurrentDateMexico(){
		return currentDateMexico;
	}

	public void setDates(List<DatesItem> dates){
		this.dates = dates;
	}

	public List<DatesItem> getDates(){
		return dates;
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
	 * One group of events; next and pag are kept per group rather than at the top level.
	 */
	public static class DatesItem {

		@SerializedName("next")
		private String next;

		@SerializedName("pag")
		private String pag;

		private int id;

		@SerializedName("calendar")
		private String calendar;

		@SerializedName("events")
		private List<EventsItem> events;

		public String getNext() {
			return next;
		}

		public void setNext(String next) {
			this.next = next;
		}

		public String getPag() {
			return pag;
		}

		public void setPag(String pag) {
			this.pag = pag;
		}

		public void setId(int id){
			this.id = id;
		}

		public int getId(){
			return id;
		}

		public void setCalendar(String calendar){
			this.calendar = calendar;
		}

		public String getCalendar(){
			return calendar;
		}

		// Appends to the existing list rather than replacing it
		public void setEvents(List<EventsItem> events){
			// addAll needs events to be non-null already, as it is after Gson has parsed an events
			// array; on a DatesItem built any other way, or with a null argument, it throws
			// NullPointerException. Calling it twice with the same list adds every entry twice.
			this.events.addAll(events);
		}

		/**
		 * Returns the live list, so changes made through it, or by later setEvents calls, show up
		 * for every holder of the reference.
		 */
		public List<EventsItem> getEvents(){
			return events;
		}

		/**
		 * One scheduled entry; types vary across fields, for example score is an int while
		 * score_event is a string, and the enabled flags are ints, so parse before comparing
		 * across them.
		 */
		public static class EventsItem {

			@SerializedName("comments")
			private String comments;

			@SerializedName("id_speaker")
			private int idSpeaker;

			/**
			 * Schedule values stay as raw strings; no date parsing happens in this class.
			 */
			@SerializedName("schedule_end")
			private String scheduleEnd;

			@SerializedName("photo_speaker")
			private String photoSpeaker;

			@SerializedName("schedule")
			private String schedule;

			/**
			 * Reads as 0 when the score key is absent, which cannot be told apart from a score of
			 * 0 actually sent.
			 */
			@SerializedName("score")
			private int score;

			@SerializedName("id")
			private int id;

			@SerializedName("name_speaker")
			private String nameSpeaker;

			@SerializedName("job_speaker")
			private String jobSpeaker;

			@SerializedName("desc_speaker")
            private String descSpeaker;

			@SerializedName("title")
			private String title;

			@SerializedName("score_enabled")
			private int scoreEnabled;

			@SerializedName("schedule_start")
			private String scheduleStart;

			@SerializedName("lugar")
			private String lugar;

			/**
			 * Unannotated, so Gson maps it to the key date by its field name.
			 */
			private String date;

			@SerializedName("score_event_enabled")
			private int scoreEventEnabled;

			@SerializedName("score_event")
			private String scoreEvent;

			@SerializedName("comments_event")
			private String commentsEvent;

			public String getLugar() {
				return lugar;
			}

			public void setLugar(String lugar) {
				this.lugar = lugar;
			}

			public String getDate() {
				return date;
			}

			public void setDate(String date) {
				this.date = date;
			}

			public int getScoreEventEnabled() {
				return scoreEventEnabled;
			}

			public void setScoreEventEnabled(int scoreEventEnabled) {
				this.scoreEventEnabled = scoreEventEnabled;
			}

			public String getScoreEvent() {
				return scoreEvent;
			}

			public void setScoreEvent(String scoreEvent) {
				this.scoreEvent = scoreEvent;
			}

			public String getCommentsEvent() {
				return commentsEvent;
			}

			public void setCommentsEvent(String commentsEvent) {
				this.commentsEvent = commentsEvent;
			}

			public int getIdSpeaker(){
				return idSpeaker;
			}
			public void setIdSpeaker(int idSpeaker){
				this.idSpeaker = idSpeaker;
			}

			public String getScheduleStart(){
				return scheduleStart;
			}
			public void setScheduleStart(String scheduleStart){
				this.scheduleStart = scheduleStart;
			}

			public String getScheduleEnd(){
				return scheduleEnd;
			}
			public void setScheduleEnd(String scheduleEnd){
				this.scheduleEnd = scheduleEnd;
			}

			public void setPhotoSpeaker(String photoSpeaker){
				this.photoSpeaker = photoSpeaker;
			}

			public String getPhotoSpeaker(){
				return photoSpeaker;
			}

			public void setSchedule(String schedule){
				this.schedule = schedule;
			}

			public String getSchedule(){
				return schedule;
			}

			public void setScore(int score){
				this.score = score;
			}

			public int getScore(){
				return score;
			}

			public void setNameSpeaker(String nameSpeaker){
				this.nameSpeaker = nameSpeaker;
			}

			public String getNameSpeaker(){
				return nameSpeaker;
			}

			public void setComments(String comments){
				this.comments = comments;
			}

			public String getComments(){
				return comments;
			}

			public void setJobSpeaker(String jobSpeaker){
				this.jobSpeaker = jobSpeaker;
			}

			public String getJobSpeaker(){
				return jobSpeaker;
			}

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

			public void setScoreEnabled(int scoreEnabled){
				this.scoreEnabled = scoreEnabled;
			}

			public int getScoreEnabled(){
				return scoreEnabled;
			}

			public String getDescSpeaker() {
				return descSpeaker;
			}

			public void setDescSpeaker(String descSpeaker) {
				this.descSpeaker = descSpeaker;
			}

		}
	}
}
