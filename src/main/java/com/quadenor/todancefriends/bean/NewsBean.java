/*
 * One message-list row: icon, name, content, a display time string, an unread count, a raw long
 * time and a user id string.
 */
package com.quadenor.todancefriends.bean;

public class NewsBean {
    private String icon;
    private String name;
    private String content;
    private String timeContent;
    /**
     * An int count; left unset it reads 0.
     */
    private int unreadMessageNum;
    /**
     * time and timeContent are set separately and nothing here derives one from the other, so
     * callers must keep them consistent.
     */
    private long time;
    /**
     * A string id, unlike the int mid fields of the other beans.
     */
    private String userID;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeContent() {
        return timeContent;
    }

    public void setTimeContent(String timeContent) {
        this.timeContent = timeContent;
    }

    public int getUnreadMessageNum() {
        return unreadMessageNum;
    }

    public void setUnreadMessageNum(int unreadMessageNum) {
        this.unreadMessageNum = unreadMessageNum;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
