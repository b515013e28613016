/*
 * One comment row: author face and nickname, the comment text, and a date string kept as received.
 */
package com.quadenor.todancefriends.bean;

public class CommentBean {
    /**
     * Stored as a string with no checks; any of the four fields stays null until set.
     */
    private String face;
    private String nickname;
    private String contents;
    /**
     * A ready-made string; nothing here parses or formats it.
     */
    private String datestr;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getDatestr() {
        return datestr;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }
}
