/*
 * One friend card: member id, nickname, face, age, city and dance, with plain accessors and no
 * derived values.
 */
package com.quadenor.todancefriends.bean;

public class FriendsBean {
    private int mid;
    private String nickname;
    private String face;
    /**
     * An int, so an unset age reads 0 rather than null.
     */
    private int age;
    /**
     * city and dance are strings and may be null, so callers must handle that.
     */
    private String city;
    private String dance;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDance() {
        return dance;
    }

    public void setDance(String dance) {
        this.dance = dance;
    }
}
