/*
 * One row shared by the radio feeds and profile lists. Besides accessors, it derives from the
 * signed-in user and the isadd and isend flags whether the sign-up button shows, what it says and
 * whether it is dimmed. The int flag passed in lets a list force the button on.
 */
package com.quadenor.todancefriends.bean;

import com.quadenor.todancefriends.utils.DataUtils;

import java.io.Serializable;
import java.util.List;

/**
 * A row of the radio feeds and profile lists: an activity (type 1) or a topic (type 2).
 */
public class RadioRecommendBean implements Serializable {
    /**
     * isProgram reads only the value 1 here.
     */
    private int type;
    private int pid;
    private int actid;
    private int topicid;
    /**
     * Publisher's member id; isUser compares it with the signed-in user's mid.
     */
    private int mid;
    private String face;
    private String nickname;
    private String titles;
    private String times;
    /**
     * May be null; cityString gives an empty string instead.
     */
    private String city;
    /**
     * Because the bean is Serializable, the lists held here must be serializable at runtime, or
     * writing the bean fails.
     */
    private List<String> images;
    private List<String> label;
    private int usernum;
    /**
     * For isadd and isend, only the value 1 counts as signed up or ended.
     */
    private int isadd;
    private int isend;
    private int islike;
    private int xhnum;
    private int plnum;
    private int playnum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getActid() {
        return actid;
    }

    public void setActid(int actid) {
        this.actid = actid;
    }

    public int getTopicid() {
        return topicid;
    }

    public void setTopicid(int topicid) {
        this.topicid = topicid;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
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

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public int getXhnum() {
        return xhnum;
    }

    public void setXhnum(int xhnum) {
        this.xhnum = xhnum;
    }

    public int getPlnum() {
        return plnum;
    }

    public void setPlnum(int plnum) {
        this.plnum = plnum;
    }

    public int getPlaynum() {
        return playnum;
    }

    public void setPlaynum(int playnum) {
        this.playnum = playnum;
    }

    /**
     * Whether the signed-in user published this activity.
     */
    public boolean isUser() {
        // With no signed-in user this is false.
        UserInfo userInfo = DataUtils.getUserInfo();
        return userInfo != null && userInfo.getMid() == mid;
    }

    public String cityString() {
        // Null becomes an empty string, so callers always get a non-null value.
        return city == null ? "" : city;
    }

    /**
     * An activity row shows the sign-up button: type 1 beans, or every row where the list says so
     * with flag 1.
     */
    public boolean isProgram(int flag) {
        // flag 1 shows the button on every row; otherwise only type 1 does. Example: flag 0 with
        // type 2 gives false, and flag 1 with type 2 gives true.
        return flag == 1 || type == 1;
    }

    /**
     * Text of the sign-up button.
     */
    public String signString(int flag) {
        // The result depends only on isUser, isadd and isend. The publisher sees 报名详情 until the
        // end, then 已结束; others see 已报名 once signed up, otherwise 已结束 or 报名.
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
    public boolean isTransparent(int flag) {
        // The publisher's button is dimmed only when ended; others are dimmed when signed up or
        // ended. Example: the publisher with isadd 1 and isend 0 stays bright.
        return isUser() ? isend == 1 : isadd == 1 || isend == 1;
    }
}
