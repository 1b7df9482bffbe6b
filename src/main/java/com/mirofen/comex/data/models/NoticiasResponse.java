package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of posts (news "N" or community "C"), or the one post asked for by InfoPost.
 */
public class NoticiasResponse {

	@SerializedName("noticias")
	private List<Noticia> noticias;

	/**
	 * Next page number as text; empty when there is no further page.
	 */
	@SerializedName("next")
	private String next;

	public void setNoticias(List<Noticia> noticias){
		this.noticias = noticias;
	}

	public List<Noticia> getNoticias(){
		return noticias;
	}

	public void setNext(String next){
		this.next = next;
	}

	public String getNext(){
		return next;
	}

	/**
	 * One post. It also travels as JSON in the "post" extra of the detail screen, and
	 * MyPostResponse.Post shares this shape.
	 */
	public static class Noticia {

		@SerializedName("id_post")
		private int idPost;

		@SerializedName("title")
		private String title;

		@SerializedName("content")
		private String content;

		/**
		 * yyyy-MM-dd'T'HH:mm:ss
		 */
		@SerializedName("date")
		private String date;

		/**
		 * Image, video and user image are paths on the media host (or full URLs); youtube is a
		 * link or video id. Each may be null or empty.
		 */
		@SerializedName("img")
		private String img;

		@SerializedName("video")
		private String video;

		@SerializedName("youtube")
		private String youtube;

		@SerializedName("user_name")
		private String userName;

		@SerializedName("user_img")
		private String userImg;

		/**
		 * Number of comments.
		 */
		@SerializedName("comments")
		private int comments;

		/**
		 * This user's reaction: "1" like, "2" asombra, "3" entristece, or empty.
		 */
		@SerializedName("reaction")
		private String reaction;

		/**
		 * The reaction codes the post has, comma separated.
		 */
		@SerializedName("reactions")
		private String reactions;

		@SerializedName("num_reactions")
		private int numReactions;

		public void setIdPost(int idPost){
			this.idPost = idPost;
		}

		public int getIdPost(){
			return idPost;
		}

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}

		public void setContent(String content){
			this.content = content;
		}

		public String getContent(){
			return content;
		}

		public void setDate(String date){
			this.date = date;
		}

		public String getDate(){
			return date;
		}

		public void setImg(String img){
			this.img = img;
		}

		public String getImg(){
			return img;
		}

		public void setVideo(String video){
			this.video = video;
		}

		public String getVideo(){
			return video;
		}

		public void setYoutube(String youtube){
			this.youtube = youtube;
		}

		public String getYoutube(){
			return youtube;
		}

		public void setUserName(String userName){
			this.userName = userName;
		}

		public String getUserName(){
			return userName;
		}

		public void setUserImg(String userImg){
			this.userImg = userImg;
		}

		public String getUserImg(){
			return userImg;
		}

		public void setComments(int comments){
			this.comments = comments;
		}

		public int getComments(){
			return comments;
		}

		public void setReaction(String reaction){
			this.reaction = reaction;
		}

		public String getReaction(){
			return reaction;
		}

		public void setReactions(String reactions){
			this.reactions = reactions;
		}

		public String getReactions(){
			return reactions;
		}

		public void setNumReactions(int numReactions){
			this.numReactions = numReactions;
		}

		public int getNumReactions(){
			return numReactions;
		}
	}
}
