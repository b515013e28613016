/*
 * One row with an int mid, a face, a nickname and a sendmsg string; plain accessors, nothing
 * derived.
 */
package com.quadenor.todancefriends.bean;

public class SuperLikeListBean {
    private int mid;
    private String face;
    private String nickname;
    /**
     * Stored exactly as given: the bean neither trims nor checks it, and it stays null until set.
     */
    private String sendmsg;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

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

    public String getSendmsg() {
        return sendmsg;
    }

    public void setSendmsg(String sendmsg) {
        this.sendmsg = sendmsg;
    }
}
