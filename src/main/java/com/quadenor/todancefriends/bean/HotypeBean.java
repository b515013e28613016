/*
 * One entry with an int type, a name and an icon string, with accessors only.
 */
package com.quadenor.todancefriends.bean;

public class HotypeBean {
    /**
     * An int, so an unset type reads 0.
     */
    private int type;
    private String name;
    private String icon;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
