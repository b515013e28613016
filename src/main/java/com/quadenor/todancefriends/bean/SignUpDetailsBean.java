/*
 * One sign-up entry made of face and nickname strings, with plain accessors and nothing derived.
 */
package com.quadenor.todancefriends.bean;

public class SignUpDetailsBean {
    private String face;
    private String nickname;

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
}
