/*
 * Video player view that adds only a stored video id to JzvdStd.
 */
package com.quadenor.todancefriends.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频详情页的播放器，记住所播视频的 id。
 */
public class PalyJzvdStd extends JzvdStd {

    /**
     * Holds the value given to setVideoid and is 0 until then.
     */
    private int videoid;

    public PalyJzvdStd(Context context) {
        super(context);
    }

    public PalyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }
}
