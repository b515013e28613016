package com.quadenor.todancefriends.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between list or grid items: half of the given dp value on every side of each item,
 * so neighbouring items are the full value apart.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int half = Math.round(space * view.getResources().getDisplayMetrics().density / 2f);
        outRect.set(half, half, half, half);
    }
}
