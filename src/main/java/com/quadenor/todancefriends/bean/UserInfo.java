/*
 * Holds one user's profile and account fields, including int counts with matching display Strings,
 * vip and follow flags, and a photo album list. A few helpers turn the int flags isvip and
 * isfollow into label text, and test whether dance or city hold text. The helpers only read
 * fields, so their output reflects whatever the setters stored last. Each flag check compares
 * against exactly 1, and every other value takes the other branch.
 */
package com.quadenor.todancefriends.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class UserInfo {
    private int age;
    private String bio;
    private String birthday;
    private String city;
    private String constellation;
    private String dance;
    private String face;
    /**
     * fstotal and fstotalstr are set separately, as are the gztotal and xhtotal pairs below.
     * Nothing in this class keeps an int and its String in step.
     */
    private int fstotal;
    private String fstotalstr;
    private int gztotal;
    private String gztotalstr;
    /**
     * heights and weight are Strings here, while ScreenBean keeps height and weight bounds as
     * ints, so matching a user against those bounds needs parsing.
     */
    private String heights;
    private String hobbys;
    /**
     * followText treats only 1 as set. For example, 0, 2 and -1 all give the not-followed label.
     */
    private int isfollow;
    private String identifier;
    private String imtoken;
    private String imun;
    private int isvip;
    private int mid;
    private String nickname;
    private String sex;
    private String token;
    private String username;
    private String viptime;
    private String weight;
    private int xhtotal;
    private String xhtotalstr;
    /**
     * isrz is a String while isvip and isfollow are ints, so its values are compared as text.
     */
    private String isrz;
    private String privilege;

    /**
     * The getter returns the stored list itself and the setter keeps the passed reference without
     * copying. A change made through either reference therefore shows up in this object.
     */
    private ArrayList<String> photo_album;


    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getIsrz() {
        return isrz;
    }

    public void setIsrz(String isrz) {
        this.isrz = isrz;
    }

    public String getHobbys() {
        return hobbys;
    }

    public void setHobbys(String hobbys) {
        this.hobbys = hobbys;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getDance() {
        return dance;
    }

    public void setDance(String dance) {
        this.dance = dance;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getFstotal() {
        return fstotal;
    }

    public void setFstotal(int fstotal) {
        this.fstotal = fstotal;
    }

    public String getFstotalstr() {
        return fstotalstr;
    }

    public void setFstotalstr(String fstotalstr) {
        this.fstotalstr = fstotalstr;
    }

    public int getGztotal() {
        return gztotal;
    }

    public void setGztotal(int gztotal) {
        this.gztotal = gztotal;
    }

    public String getGztotalstr() {
        return gztotalstr;
    }

    public void setGztotalstr(String gztotalstr) {
        this.gztotalstr = gztotalstr;
    }

    public String getHeights() {
        return heights;
    }

    public void setHeights(String heights) {
        this.heights = heights;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getImtoken() {
        return imtoken;
    }

    public void setImtoken(String imtoken) {
        this.imtoken = imtoken;
    }

    public String getImun() {
        return imun;
    }

    public void setImun(String imun) {
        this.imun = imun;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getViptime() {
        return viptime;
    }

    public void setViptime(String viptime) {
        this.viptime = viptime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getXhtotal() {
        return xhtotal;
    }

    public void setXhtotal(int xhtotal) {
        this.xhtotal = xhtotal;
    }

    public String getXhtotalstr() {
        return xhtotalstr;
    }

    public void setXhtotalstr(String xhtotalstr) {
        this.xhtotalstr = xhtotalstr;
    }

    public ArrayList<String> getPhoto_album() {
        return photo_album;
    }

    public void setPhoto_album(ArrayList<String> photo_album) {
        this.photo_album = photo_album;
    }

    /**
     * Only isvip equal to 1 yields the VIP label. A user with 0, or any other number, gets the
     * not-opened text.
     */
    public String vipStatus() {
        return isvip == 1 ? "VIP" : "未开通";
    }
    
    /**
     * The result means different things by branch: for isvip 1 it is viptime exactly as stored,
     * and otherwise it is a fixed promotional line. A null viptime is returned as null.
     */
    public String vipEnd() {
        if (isvip == 1) {
            return viptime;
        } else {
            return "开通会员尊享9大特权";
        }
    }

    public String followText() {
        return isfollow == 1 ? "已关注" : "关注";
    }

    /**
     * TextUtils.isEmpty counts both null and a zero-length String as empty, so either gives false,
     * while any other text gives true. isCity follows the same rule for city.
     */
    public boolean isDance() {
        return !TextUtils.isEmpty(dance);
    }

    public boolean isCity() {
        return !TextUtils.isEmpty(city);
    }

    /**
     * Reads viptime without looking at isvip. By Java string concatenation, a null viptime appears
     * as the text null inside the returned line.
     */
    public String vipTime() {
        return "VIP " + viptime + "到期，购买后有效期顺延";
    }
}
