/*
 * Holds one activity's fields and derives the sign-up button's text and dimming from the signed-in
 * user, isadd and isend.
 */
package com.quadenor.todancefriends.bean;

import com.quadenor.todancefriends.utils.DataUtils;

import java.util.List;

/**
 * An activity as activityInfo sends it.
 */
public class AppointmentBean {
    private int actid;
    /**
     * Publisher's member id; isUser compares it with the signed-in user's mid.
     */
    private int mid;
    private String face;
    private String nickname;
    private String titles;
    private String times;
    private String province;
    private String city;
    private String area;
    private String address;
    private List<String> images;
    private int usernum;
    /**
     * Only the value 1 counts as signed up; any other value is treated as not signed up.
     */
    private int isadd;
    /**
     * Only the value 1 counts as ended.
     */
    private int isend;

    public int getActid() {
        return actid;
    }

    public void setActid(int actid) {
        this.actid = actid;
    }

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

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getUsernum() {
        return usernum;
    }

    public void setUsernum(int usernum) {
        this.usernum = usernum;
    }

    public int getIsadd() {
        return isadd;
    }

    public void setIsadd(int isadd) {
        this.isadd = isadd;
    }

    public int getIsend() {
        return isend;
    }

    public void setIsend(int isend) {
        this.isend = isend;
    }

    /**
     * Whether the signed-in user published this activity.
     */
    public boolean isUser() {
        // With no signed-in user the check is false, so the bean is treated as someone else's.
        UserInfo userInfo = DataUtils.getUserInfo();
        return userInfo != null && userInfo.getMid() == mid;
    }

    public String addr() {
        // Joins province, city, area and address with no separator and skips nulls. Example: "A",
        // "B", null, "C" gives "ABC"; all four null gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{province, city, area, address}) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * Text of the sign-up button.
     */
    public String signString() {
        // The publisher sees 报名详情 until the activity ends, then 已结束. Others see 已报名 once signed
        // up, even after the end, and otherwise 已结束 or 报名. Example: not the publisher, isadd 1,
        // isend 1 gives 已报名.
        if (isUser()) {
            return isend == 1 ? "已结束" : "报名详情";
        }
        if (isadd == 1) {
            return "已报名";
        }
        return isend == 1 ? "已结束" : "报名";
    }

    /**
     * The sign-up button is dimmed when it offers nothing to do.
     */
    public boolean isTransparent() {
        // The publisher's button is dimmed only when the activity has ended. Everyone else's is
        // dimmed when signed up or ended; e.g. isadd 0 and isend 0 keeps it bright.
        return isUser() ? isend == 1 : isadd == 1 || isend == 1;
    }
}
