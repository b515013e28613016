/*
 * Holds a context and a list of image items for a nine-grid image view, and gives subclasses hooks
 * for building each cell and reacting to a tap. The setter swaps the list reference without
 * copying it.
 */
package com.quadenor.todancefriends.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewWrapper;

import java.io.Serializable;
import java.util.List;

/**
 * @使用 com.lzy.ninegrid包
 */

public class BaseNineAdapter<T> implements Serializable {
    protected Context context;
    private List<T> imageInfo;

    public BaseNineAdapter(Context context, List<T> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    protected ImageView generateImageView(Context context) {
        NineGridViewWrapper imageView = new NineGridViewWrapper(context);
        // CENTER_CROP fills the whole cell and crops the overflow, so no empty bands appear around
        // the image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Empty by default, so a tap does nothing unless a subclass overrides this.
     */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<T> imageInfo) {

    }

    public List<T> getImageInfo() {
        return imageInfo;
    }

    public void setImageInfoList(List<T> imageInfo) {
        this.imageInfo = imageInfo;
    }
}
