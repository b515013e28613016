/*
 * Base activity that styles the status bar, pins text to the default font scale, hides the soft
 * keyboard after taps away from the focused input, and wires up the toolbar, the back key and a
 * two-button dialog. onCreate runs init before the superclass, records the activity with
 * ActivityUtil and, when isLogin is true, adds the shared forced-offline listener. Each onResume
 * starts the download service if it is not found running. For screens with isLogin true, onResume
 * may also log into the IM SDK again.
 */
package com.quadenor.todancefriends.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.kongzue.dialog.v3.CustomDialog;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.download.DownLoadService;
import com.quadenor.todancefriends.utils.ActivityUtil;
import com.quadenor.todancefriends.utils.ClickEventUtils;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.KeyBoardUtils;
import com.quadenor.todancefriends.utils.StatusBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;

public class BaseToolActivity extends AppCompatActivity {
    protected Activity mActivity;
    public Context mContext;
    /**
     * Y of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a vertical drag.
     */
    private float startY;
    public boolean isFullScreen = false;//是否全屏
    public boolean isDark = true; // 根据状态栏背景颜色决定--》文字黑色：true 白色：false
    /**
     * A color resource id, not a color value; it is handed to StatusBar only once, in init.
     */
    protected int stateColor = R.color.white;//状态栏背景颜色
    /**
     * Read in onCreate and on every onResume; it must be set before super.onCreate, or the offline
     * listener is added anyway.
     */
    public boolean isLogin = true;//token失效是否退出，默认是
    private String menuStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // init runs before super.onCreate and before mActivity and mContext are assigned, so
        // overrides see those fields as null and must use this instead.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        if (isLogin){
            // Every activity created with isLogin true passes the same static listener instance.
            TUIKit.addIMEventListener(mIMEventListener);
        }

        ActivityUtil.addActivity(this);
    }

    public void init(@Nullable Bundle savedInstanceState) {
        StatusBar.setBackgroundResource(this, stateColor, isDark, isFullScreen);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // getResources is called here only for its side effect of resetting the font scale; the
        // returned value is dropped.
        if (newConfig.fontScale != 1) {
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any scale other than exactly 1 is reset: for example 1.15 becomes 1, because a
        // Configuration after setToDefaults has fontScale 1, so layouts ignore the system font
        // size setting.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Wraps the type, and in the overload below also a payload, in an Event on the default RxBus;
     * dealWithAction is the receiving hook, but nothing here subscribes it.
     */
    public void postEvent(int eventType) {
        RxBus.getDefault().post(new Event(eventType));
    }

    public void postEvent(int eventType, Object object) {
        RxBus.getDefault().post(new Event(eventType, object));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // isWorked prefixes the package, so this matches
        // "com.quadenor.todancefriends.download.DownLoadService".
        if (!isWorked("download.DownLoadService")) {
            startService(new Intent(this, DownLoadService.class));
        }


        // Only a login status of 3 triggers a new login; missing IM credentials or a failed login
        // both end in Constants.outLogin, while success needs no further step.
        if (isLogin && TIMManager.getInstance().getLoginStatus() == 3) {
            UserInfo userInfo = DataUtils.getUserInfo();

            if (userInfo == null || TextUtils.isEmpty(userInfo.getImun()) || TextUtils.isEmpty(userInfo.getImtoken())) {
                Constants.outLogin();
                return;
            }

            TIMManager.getInstance().login(
                    userInfo.getImun(),
                    userInfo.getImtoken(),
                    new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            Constants.outLogin();
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
        }
    }

    /**
     * Toast
     */
    public void show(String text) {
        com.quadenor.todancefriends.utils.ToastUtil.show(text);
    }

    /**
     * api
     */
    public void initViewObservable() {
    }


    /**
     * rxbus
     *
     * @param tmpAction
     */
    public void dealWithAction(Event tmpAction) {

    }

    /**
     * 键盘自动消失事件监听
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        View view = getCurrentFocus();

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
        }

        if (view != null && ev.getAction() == MotionEvent.ACTION_UP) {
            if (!ClickEventUtils.isClickEditText(view, ev)) {
                // When ClickEventUtils finds the touch inside the focused input, the keyboard
                // stays. Otherwise a move above 10 pixels counts as a scroll: a press at y=200
                // released at 230 moves 30 and leaves the keyboard open, while a release at 205
                // moves 5 and hides it.
                if (Math.abs(ev.getY() - startY) > 10) {
                    return handled;
                }
                KeyBoardUtils.hideSoftInput(this);
            }
            return handled;
        }

        return handled;
    }

    /**
     * 初始化标题
     *
     * @param toolbar
     * @param title
     */
    public void initToolBar(Toolbar toolbar, String title) {
        // The title is set only when non-empty, otherwise the layout's own text stays; the default
        // action bar title is switched off so only tv_base_title shows one.
        setSupportActionBar(toolbar);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = findViewById(R.id.tv_base_title);
            tvTitle.setText(title);
        }
        View leftView = findViewById(R.id.layout_base_left);
        if (leftView != null)
            leftView.setOnClickListener(v -> leftClikc());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    /**
     * 初始化标题
     */
    public void initToolBar(Toolbar toolbar, String title, String rightTitle) {
        // Unlike the two-argument form, this one sets the title even when it is null or empty, and
        // it needs tv_base_title to be present.
        setSupportActionBar(toolbar);
        TextView tvTitle = findViewById(R.id.tv_base_title);
        tvTitle.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        View leftView = findViewById(R.id.layout_base_left);
        TextView tvRightTitle = findViewById(R.id.tv_base_right_title);
        if (tvRightTitle != null) {
            tvRightTitle.setText(rightTitle);
            tvRightTitle.setOnClickListener(v -> rightClikc());
        }
        if (leftView != null)
            leftView.setOnClickListener(v -> leftClikc());
    }

    /**
     * Does nothing when the layout lacks tv_base_right_title; otherwise it also rebinds the click
     * to rightClikc.
     */
    public void setRightTitle(String text) {
        TextView tvRightTitle = findViewById(R.id.tv_base_right_title);

        if (tvRightTitle != null) {
            tvRightTitle.setText(text);
            tvRightTitle.setOnClickListener(view -> rightClikc());
        }
    }

    public void rightClikc() {

    }

    /**
     * 左侧按钮的点击
     */
    public void leftClikc() {
        finish();
    }

    @Override
    public void onBackPressed() {
        leftClikc();
    }

    public void initListener() {

    }

    /**
     * Static, so one object is shared by all subclasses; a forced offline shows a long toast and
     * then logs out through Constants.outLogin.
     */
    private static IMEventListener mIMEventListener = new IMEventListener() {
        //当前用户被踢下线
        @Override
        public void onForceOffline() {
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            Constants.outLogin();

        }
    };
    /**
     * 判断某一Service是否正在运行
     *
     * @return
     */
    private boolean isWorked(String serviceName) {
        // Checks at most 30 running services against the full class name; any exception is
        // swallowed and reads as not running, which makes onResume start the service.
        try {
            ActivityManager myManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(30);
            for (int i = 0; i < runningService.size(); i++) {
                if (("com.quadenor.todancefriends." + serviceName).equals(runningService.get(i).service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
    public void showDialog(String title,
                           String content,
                           String cancelText,
                           String confirmText,
                           int cancelColor,
                           int confirmColor,
                           View.OnClickListener cancelListener,
                           View.OnClickListener confirmListener) {
        CustomDialog.build(this, R.layout.dialog_layout, (dialog1, v) -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);

            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(cancelText)) {
                tvCancel.setText(cancelText);
            }

            // Colors are resolved color ints, not resource ids; 0 keeps the layout's color, so
            // fully transparent black cannot be requested.
            if (cancelColor != 0) {
                tvCancel.setTextColor(cancelColor);
            }

            TextView tvContent = v.findViewById(R.id.tv_content);
            tvContent.setText(content);

            if (!TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
            }

            if (confirmColor != 0) {
                tvConfirm.setTextColor(confirmColor);
            }

            v.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> dialog1.doDismiss());
            // Nothing here dismisses the dialog after confirmListener runs; that is left to the
            // listener.
            tvConfirm.setOnClickListener(confirmListener);
            // A given cancelListener replaces the dismiss listener set above on the same view.
            if (cancelListener != null) tvCancel.setOnClickListener(cancelListener);


        }).show();

    }
}
