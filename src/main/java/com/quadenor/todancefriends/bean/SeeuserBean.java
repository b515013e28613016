/*
 * Holds only a face string, with a getter and a setter.
 */
package com.quadenor.todancefriends.bean;

public class SeeuserBean {
    private String face;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
