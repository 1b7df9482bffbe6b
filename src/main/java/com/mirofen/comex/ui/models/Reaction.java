package com.mirofen.comex.ui.models;

/**
 * One person's reaction to a post, flattened from the three lists of the reactions response.
 * reaction: 1 like, 2 asombra, 3 entristece.
 */
public class Reaction {

    private int id;
    private String user;
    private String userName;
    private String userImg;
    private int reaction;
    private String userJob;

    public Reaction(int id, String user, String userName, String userImg, int reaction, String userJob) {
        this.id = id;
        this.user = user;
        this.userName = userName;
        this.userImg = userImg;
        this.reaction = reaction;
        this.userJob = userJob;
    }

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public int getReaction() {
        return reaction;
    }

    public String getUserJob() {
        return userJob;
    }
}
