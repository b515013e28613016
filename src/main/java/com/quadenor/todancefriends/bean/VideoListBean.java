/*
 * Holds one video entry: an id, a cover image and a video url, a title, int counts and an isvip
 * flag, plus the String fields issc, playnumstr and timestr. It has only getter and setter pairs,
 * and nothing derives the display Strings from playnum or times, so callers must fill both sides.
 */
package com.quadenor.todancefriends.bean;

public class VideoListBean {

    private int videoid;
    private String coverimage;
    /**
     * times and timestr are separate fields. Nothing here converts one into the other, so the two
     * can disagree if only one of them is set.
     */
    private int times;
    private String videourl;
    private String titles;
    private int playnum;
    private int scnum;
    private int plnum;
    private int isvip;
    /**
     * Declared as a String here, while SongSheetListBean declares issc as an int, so checks
     * written for one type do not carry over to the other.
     */
    private String issc;

    /**
     * Both display Strings stay null until their setters run, even when playnum and times are
     * already set.
     */
    private String playnumstr;
    private String timestr;

    public int getVideoid() {
        return videoid;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }

    public String getCoverimage() {
        return coverimage;
    }

    public void setCoverimage(String coverimage) {
        this.coverimage = coverimage;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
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

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getIssc() {
        return issc;
    }

    public void setIssc(String issc) {
        this.issc = issc;
    }

    public String getPlaynumstr() {
        return playnumstr;
    }

    public void setPlaynumstr(String playnumstr) {
        this.playnumstr = playnumstr;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }
}
