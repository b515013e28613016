/*
 * Binds a list of ImageInfo to a NineGridView. Tapping a cell opens PreviewActivity with the
 * tapped index and the whole list turned into a JSON string, so the preview can show every image
 * starting from the tapped one.
 */
package com.quadenor.todancefriends.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.quadenor.todancefriends.module.PreviewActivity;

import java.util.List;

/**
 * 九宫格
 */

public class JiugonggeAdapter extends NineGridViewAdapter {

    public JiugonggeAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        super.onImageItemClick(context, nineGridView, index, imageInfo);
        // PreviewActivity has to read these same extra keys, "position" for the index and "list"
        // for the JSON text.
        context.startActivity(new Intent(context, PreviewActivity.class).putExtra("position", index).putExtra("list", JSON.toJSONString(imageInfo)));
        Log.e("zzhy", index + "onImageItemClick: " + imageInfo.get(index));
    }

    @Override
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }
}
