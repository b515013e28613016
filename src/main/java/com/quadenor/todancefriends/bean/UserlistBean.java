/*
 * Pairs an int mid with an image string, with accessors only.
 */
package com.quadenor.todancefriends.bean;

public class UserlistBean {
    /**
     * An int, so an unset mid reads 0.
     */
    private int mid;
    private String image;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
