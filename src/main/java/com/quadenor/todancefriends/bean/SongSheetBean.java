/*
 * Carries one sheet record as six int fields and two String fields, through getter and setter
 * pairs with no checks or derived values. A new instance holds null Strings and zero ints until
 * its setters are called. SongSheetListBean declares these same eight fields again rather than
 * extending this class, so a field change here is not picked up there.
 */
package com.quadenor.todancefriends.bean;

public class SongSheetBean {

    private int sheetid;
    private int mid;
    private String titles;
    private String coverimage;
    private int num;
    /**
     * Only the raw int is kept here; the list variant adds a separate String form of it.
     */
    private int playnum;
    private int scnum;
    private int plnum;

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

}
