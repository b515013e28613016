/*
 * Picker entry whose name is shown as its text, with a mutable selected flag.
 */
package com.quadenor.todancefriends.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class SelectLableBean implements IPickerViewData {
    private String name;
    /**
     * Starts false and changes only through setSelect.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
