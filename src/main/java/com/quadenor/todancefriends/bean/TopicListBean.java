/*
 * Same label fields as TopicLabelBean plus an int num; the two classes share no common type.
 */
package com.quadenor.todancefriends.bean;

public class TopicListBean {
    private int labelid;
    private String name;
    private String coverimage;
    /**
     * An int; left unset it reads 0.
     */
    private int num;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
