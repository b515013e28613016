/*
 * Plain holder for one entry's values with a getter and setter each; the accessors are in a
 * different order from the fields, which has no effect.
 */
package com.quadenor.todancefriends.bean;

public class RecommendVideoBean {
    /**
     * videoid
     * coverimage
     * playnum
     * times
     * titles
     * playnumstr
     * isvip
     * timestr
     * videourl
     */
    private int videoid;
    private String coverimage;
    /**
     * playnum with playnumstr, and times with timestr, are independent pairs: setting the int
     * leaves its string unchanged, so both must be set.
     */
    private int playnum;
    private int times;
    private String titles;
    private String playnumstr;
    /**
     * isvip is an int, not a boolean; when unset it reads 0.
     */
    private int isvip;
    private String timestr;
    /**
     * videourl is kept as the raw string given and is never parsed here.
     */
    private String videourl;

    public String getCoverimage() {
        return coverimage;
    }

    public void setCoverimage(String coverimage) {
        this.coverimage = coverimage;
    }


    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public int getPlaynum() {
        return playnum;
    }

    public void setPlaynum(int playnum) {
        this.playnum = playnum;
    }

    public String getPlaynumstr() {
        return playnumstr;
    }

    public void setPlaynumstr(String playnumstr) {
        this.playnumstr = playnumstr;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public int getVideoid() {
        return videoid;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
