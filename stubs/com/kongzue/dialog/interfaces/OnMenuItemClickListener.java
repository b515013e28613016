// Stand-in for kongzue DialogV3's OnMenuItemClickListener: reports the tapped menu row.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
