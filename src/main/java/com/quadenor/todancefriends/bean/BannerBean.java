/*
 * Single banner entry holding only an image string, with plain accessors.
 */
package com.quadenor.todancefriends.bean;

public class BannerBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
