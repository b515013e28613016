/*
 * Callback receiving the RecyclerView, the long-clicked item view and its position.
 */
package com.quadenor.todancefriends.connector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemLongClikcListener {
    void onItemLongClick(RecyclerView parent, View view, int position);
}
