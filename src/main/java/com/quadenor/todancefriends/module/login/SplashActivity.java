/*
 * Acts as the launch screen: it asks for location permission, then has the view model fetch the
 * server's app version, and the observer decides what happens next. If the server version is
 * newer, a popup offers to install an already downloaded APK or download it with progress.
 * Otherwise any leftover APK file is deleted and, after a minimum of three seconds on screen, the
 * user goes either to the login screen or through a Tencent IM login to the main screen. The
 * fields appName and downUrl are filled by the observer and read later by the popup, and time is
 * set before the permission request so getHome can pad the delay.
 */
package com.quadenor.todancefriends.module.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.MyApplication;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.connector.DownloadInterface;
import com.quadenor.todancefriends.databinding.ActivitySplashBinding;
import com.quadenor.todancefriends.download.dbcontrol.FileHelper;
import com.quadenor.todancefriends.module.model.LoginModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.DownloadUtils;
import com.quadenor.todancefriends.utils.FileUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class SplashActivity extends BaseHttpActivity<ActivitySplashBinding, LoginModel> {

    /**
     * Filled from the response's "downloads" field only when the server version is newer, and
     * passed to DownloadUtils by the popup.
     */
    String downUrl = "";
    /**
     * Starts as the app_name string and gets the server's level_no plus ".apk" appended, so an app
     * name "X" with level "2.1" gives the local file name "X2.1.apk".
     */
    String appName = "";
    private long time = 0;
    /**
     * Captured once when the activity object is built, and imLogin reads its IM credentials and
     * sex from this instance.
     */
    UserInfo info = DataUtils.getUserInfo();
    private LoginModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        isLogin = false;
        isFullScreen = true;
        super.init(savedInstanceState);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public LoginModel initViewModel() {
        // Kept in a field because requirePermission, the permission callback and the observer all
        // call this same instance.
        model = ViewModelProviders.of(this).get(LoginModel.class);
        return model;
    }

    @Override
    public void initData() {
        appName = getResources().getString(R.string.app_name);
        // Recorded before the permission dialog appears, so time spent in that dialog counts
        // toward the three-second minimum in getHome.
        time = System.currentTimeMillis();
        requirePermission();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, response -> {
            // Any code other than 200 is treated as a failed version check and goes straight to
            // routing.
            if (response.getIntValue("code") == 200) {
                JSONObject object = response.getJSONObject("data");
                appName += object.getString("level_no") + ".apk";
                // A result of 1 from compareVersion is taken to mean the server's level_no is
                // newer than the installed one, which shows the update popup instead of routing
                // on.
                if (Constants.compareVersion(mContext, object.getString("level_no")) == 1) {
                    downUrl = object.getString("downloads");
                    initUpdate();
                } else {
                    // With no newer version, an APK left over from an earlier download under the
                    // same name is removed.
                    if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + appName))
                        FileUtils.deleteFile(new File(FileHelper.getFileDefaultPath() + File.separator + appName));
                    getHome();
                }
            } else {
                getHome();//版本检查没能过
                if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + appName))
                    FileUtils.deleteFile(new File(FileHelper.getFileDefaultPath() + File.separator + appName));
            }
        });
    }

    /**
     * The check runs only on Lollipop and above; the request is made only when both fine and
     * coarse location are denied, and if either is granted, the version check starts at once.
     */
    private void requirePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MyApplication.getInstance(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
            } else {
                model.appup();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The version check starts whatever the user chose, and a notice is shown only for denied
        // permissions where the system says a rationale should be shown.
        if (requestCode == 1002) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        show("权限未申请,部分功能可能导致无法使用");
                    }
                }
            }
            model.appup();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void getHome() {
        //判断当前页面存在的时间
        long times = System.currentTimeMillis() - time;
        // Pads the splash to three seconds: after 1200 ms on screen the delay is 1800 ms, and
        // after 4000 ms it is 0.
        long num = times >= 3000 ? 0 : 3000 - times;
        new Handler().postDelayed(() -> {
            // Reads the stored user again here instead of using the info field, so a missing user
            // goes to the login screen.
            if (DataUtils.getUserInfo() != null) {
                imLogin();
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }
        }, num <= 0 ? 0 : num);
    }

    private void initUpdate() {
        // Dismissing the popup, whether by cancel or back press, finishes the splash without
        // routing anywhere.
        BasePopupWindow update = new UpdatePopup(this, mContext);
        update.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        update.setBackPressEnable(true);
        update.showPopupWindow(mBinding.getRoot());
    }

    private void imLogin() {
        // Without both an IM user id and token, the IM login is skipped and the login screen
        // opens.
        if (TextUtils.isEmpty(info.getImun()) || TextUtils.isEmpty(info.getImtoken())) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        //登录
        TIMManager.getInstance().login(
                info.getImun(),
                info.getImtoken(),
                new TIMCallBack() {
                    // Any IM login failure falls back to the login screen.
                    @Override
                    public void onError(int code, String desc) {
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        startActivity(new Intent(mContext, LoginActivity.class));
                        finish();
                    }

                    // After IM login, a user with an empty sex field is sent to the login screen,
                    // and only one with it set reaches MainActivity.
                    @Override
                    public void onSuccess() {
                        //登录成功
                        if (TextUtils.isEmpty(info.getSex()))
                            startActivity(new Intent(mContext, LoginActivity.class));
                        else
                            startActivity(new Intent(mContext, MainActivity.class));
                        finish();
                    }
                });
    }

    /**
     * Inner popup that reads appName, downUrl and mContext from the activity it holds, so it must
     * be shown only after the observer has set those fields.
     */
    class UpdatePopup extends BasePopupWindow {

        final SplashActivity activity;

        UpdatePopup(SplashActivity activity, Context context) {
            super(context);
            this.activity = activity;
            setContentView(R.layout.layout_update);
        }

        @Override
        public void onViewCreated(View contentView) {
            super.onViewCreated(contentView);

            TextView tvProgress = contentView.findViewById(R.id.tv_progress);
            ProgressBar progressBar = contentView.findViewById(R.id.firstBar);

            contentView.findViewById(R.id.tv_qx).setOnClickListener(v -> dismiss());
            // If the APK for this version already exists, it is installed straight away; otherwise
            // the dialog is swapped for the progress layout and a download starts.
            contentView.findViewById(R.id.tv_complaint).setOnClickListener(v -> {
                if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + activity.appName))
                    Constants.installApk(activity.mContext, FileHelper.getFileDefaultPath() + File.separator + activity.appName);
                else {
                    contentView.findViewById(R.id.layout_progress).setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.layout_dialog).setVisibility(View.GONE);
                    // The download is given appName as the file name and downUrl as the source;
                    // getProgress receives a percentage for the label and bar.
                    new DownloadUtils(new DownloadInterface() {
                        @Override
                        public void getProgress(int pro) {
                            tvProgress.setText("当前进度进度：" + pro + "%");
                            progressBar.setProgress(pro);
                        }

                        @Override
                        public void getEnd(String name) {
                            contentView.findViewById(R.id.layout_progress).setVisibility(View.GONE);
                            contentView.findViewById(R.id.layout_dialog).setVisibility(View.VISIBLE);
                            // Installs from the path built from appName, the same one checked
                            // above, rather than from the name the callback receives.
                            Constants.installApk(activity.mContext, FileHelper.getFileDefaultPath() + File.separator + activity.appName);
                        }
                    }, activity.appName, activity.downUrl);
                }
            });
        }
    }
}
