/*
 * Plain holder for three int and four string values, each with a getter and setter and no checks.
 */
package com.quadenor.todancefriends.bean;

public class DanceMusicBean {
    /**
     * id
     * sheetid
     * coverimage
     * titles
     * intros
     * playurl
     * playnum
     */
    private int id;
    /**
     * sheetid is stored independently of id; nothing here checks it against any other object.
     */
    private int sheetid;
    private String coverimage;
    private String titles;
    private String intros;
    /**
     * playurl is kept as the raw string given; nothing here parses or validates it.
     */
    private String playurl;
    private int playnum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSheetid() {
        return sheetid;
    }

    public void setSheetid(int sheetid) {
        this.sheetid = sheetid;
    }

    public String getCoverimage() {
        return coverimage;
    }

    public void setCoverimage(String coverimage) {
        this.coverimage = coverimage;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getIntros() {
        return intros;
    }

    public void setIntros(String intros) {
        this.intros = intros;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public int getPlaynum() {
        return playnum;
    }

    public void setPlaynum(int playnum) {
        this.playnum = playnum;
    }
}
