/*
 * Plain holder for three strings, each with a getter and setter; unset values read back as null
 * and nothing is checked.
 */
package com.quadenor.todancefriends.bean;

public class PrivilegeBean {
    /**
     * icon
     * titles
     * intro
     */
    private String icon;
    private String titles;
    private String intro;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
