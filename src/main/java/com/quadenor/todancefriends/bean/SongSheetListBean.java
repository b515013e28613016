/*
 * Repeats SongSheetBean's eight fields and adds face, nickname, issc and playnumstr, each behind
 * plain getter and setter pairs. The two classes are not linked by inheritance, so each keeps its
 * own copy of the shared field list. No method derives one field from another.
 */
package com.quadenor.todancefriends.bean;

public class SongSheetListBean {

    private int sheetid;
    private int mid;
    private String titles;
    private String coverimage;
    private int num;
    private int playnum;
    /**
     * Set on its own through setPlaynumstr; nothing here builds it from playnum. Calling only one
     * of the two setters leaves the pair out of step.
     */
    private String playnumstr;
    private int scnum;
    private int plnum;
    private String face;
    private String nickname;
    /**
     * Declared as an int here, while VideoListBean declares issc as a String, so code handling
     * both types must convert before comparing.
     */
    private int issc;


    public int getSheetid() {
        return sheetid;
    }

    public void setSheetid(int sheetid) {
        this.sheetid = sheetid;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getCoverimage() {
        return coverimage;
    }

    public void setCoverimage(String coverimage) {
        this.coverimage = coverimage;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPlaynum() {
        return playnum;
    }

    public void setPlaynum(int playnum) {
        this.playnum = playnum;
    }

    public int getScnum() {
        return scnum;
    }

    public void setScnum(int scnum) {
        this.scnum = scnum;
    }

    public int getPlnum() {
        return plnum;
    }

    public void setPlnum(int plnum) {
        this.plnum = plnum;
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

    public int getIssc() {
        return issc;
    }

    public void setIssc(int issc) {
        this.issc = issc;
    }

    public String getPlaynumstr() {
        return playnumstr;
    }

    public void setPlaynumstr(String playnumstr) {
        this.playnumstr = playnumstr;
    }
}
