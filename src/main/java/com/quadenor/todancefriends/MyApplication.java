/*
 * Sets process-wide defaults at startup: a refresh header and footer for every SmartRefreshLayout,
 * the IM kit, and Glide loading with center crop for nine-grid images. It also keeps the
 * application in a static field.
 */
package com.quadenor.todancefriends;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.NineGridView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.TUIKit;

public class MyApplication extends Application {
    /**
     * The IM application id; the in-process IM stand-in needs none.
     */
    private static final int IM_SDK_APP_ID = 0;

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static MyApplication instance;

    static {
        // A static block runs when the class loads, before onCreate and before any refresh layout
        // is built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TUIKit.init(this, IM_SDK_APP_ID);
        NineGridView.setImageLoader((context, imageView, url) -> Glide.with(context).load(url).centerCrop().into(imageView));
    }
}
