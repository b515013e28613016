/*
 * Callback receiving the RecyclerView, the clicked item view and its position.
 */
package com.quadenor.todancefriends.connector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClikcListener {
    void onItemClick(RecyclerView parent, View view, int position);
}
