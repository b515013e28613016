/*
 * A label with an int labelid, a name and a coverimage string, with accessors only.
 */
package com.quadenor.todancefriends.bean;

public class TopicLabelBean {
    /**
     * An int, so a missing id reads 0.
     */
    private int labelid;
    private String name;
    private String coverimage;

    public int getLabelid() {
        return labelid;
    }

    public void setLabelid(int labelid) {
        this.labelid = labelid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverimage() {
        return coverimage;
    }

    public void setCoverimage(String coverimage) {
        this.coverimage = coverimage;
    }
}
