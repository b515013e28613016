/*
 * Plain holder for one item's summary values with a getter and setter each. It has the same
 * top-level field names as ArticleDetailsBean but is a separate type, and nothing here converts
 * between the two.
 */
package com.quadenor.todancefriends.bean;

public class ConsultingServiceBean {
    /**
     * artid
     * mid
     * titles
     * introduce
     * coverimage
     * playnum
     * scnum
     * plnum
     * playnumstr
     * datestr
     */
    private int artid;
    private int mid;
    private String titles;
    private String introduce;
    private String coverimage;
    /**
     * playnum and playnumstr are set separately; nothing here formats one from the other.
     */
    private int playnum;
    private int scnum;
    private int plnum;
    private String playnumstr;
    /**
     * Strings stay null and ints stay 0 until set.
     */
    private String datestr;

    public int getArtid() {
        return artid;
    }

    public void setArtid(int artid) {
        this.artid = artid;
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverimage() {
        return coverimage;
    }

    public void setCoverimage(String coverimage) {
        this.coverimage = coverimage;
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

    public String getPlaynumstr() {
        return playnumstr;
    }

    public void setPlaynumstr(String playnumstr) {
        this.playnumstr = playnumstr;
    }

    public String getDatestr() {
        return datestr;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }
}
