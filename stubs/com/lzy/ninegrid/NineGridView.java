// Stand-in for ninegridview's NineGridView: up to nine images in a grid, loaded through the app's image loader.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);
    }

    private static ImageLoader imageLoader;

    private int gridSpacing;
    private int columns;
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridSpacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setGridSpacing(int spacing) {
        gridSpacing = spacing;
        requestLayout();
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        removeAllViews();
        List<ImageInfo> infos = adapter == null ? null : adapter.getImageInfo();
        if (infos == null || infos.isEmpty()) {
            requestLayout();
            return;
        }
        int shown = Math.min(infos.size(), MAX_COUNT);
        for (int i = 0; i < shown; i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            final int index = i;
            imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, infos));
            if (i == shown - 1 && infos.size() > MAX_COUNT && imageView instanceof NineGridViewWrapper) {
                ((NineGridViewWrapper) imageView).setMoreNum(infos.size() - MAX_COUNT);
            }
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), imageView, infos.get(i).getThumbnailUrl());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int inner = width - getPaddingLeft() - getPaddingRight();
        int third = Math.max(0, (inner - 2 * gridSpacing) / 3);
        int rows = 0;
        if (count == 1) {
            // A lone image takes two cells' width.
            columns = 1;
            // A single image here is square and as wide as two cells plus one gap, whereas the
            // library sizes it from its own single-image size and ratio settings.
            cellSize = third * 2 + gridSpacing;
            rows = 1;
        } else if (count > 1) {
            columns = count == 4 ? 2 : 3;
            cellSize = third;
            rows = (count + columns - 1) / columns;
        }
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * gridSpacing;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int column = i % columns;
            int left = getPaddingLeft() + column * (cellSize + gridSpacing);
            int top = getPaddingTop() + row * (cellSize + gridSpacing);
            child.layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
