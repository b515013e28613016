/*
 * Tree node for the picker: each level's children sit in areas, and the picker shows text.
 */
package com.quadenor.todancefriends.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * A province, city or district of assets/address.json; areas holds the next level down.
 */
public class AreaBean implements IPickerViewData {
    /**
     * The picker shows text, not this id.
     */
    private int id;
    private String text;
    /**
     * Next level below this entry; the getter returns the stored list itself.
     */
    private ArrayList<AreaBean> areas;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(ArrayList<AreaBean> areas) {
        this.areas = areas;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
