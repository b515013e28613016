/*
 * Holds app-wide settings and helpers. The server address and two keys come from system properties
 * with built-in defaults. Location, city and share link are mutable statics shared across the app,
 * and the int codes run from 1001 to 1011 without repeats. The methods cover sign-out, opening
 * links, installing an APK, comparing versions and checking location providers.
 */
package com.quadenor.todancefriends.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.quadenor.todancefriends.MyApplication;
import com.quadenor.todancefriends.module.login.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.io.File;

public class Constants {
    /**
     * System.getProperty returns the second argument when the property is not set, so the built-in
     * value applies unless a property overrides it.
     */
    public static final String URL = System.getProperty("todance.server", "http://127.0.0.1:8093/");
    public static final String key = System.getProperty("todance.signKey", "todance-sign-key-dev");
    public static final String enKey = System.getProperty("todance.replyKey", "todance-reply-16");
    /**
     * compareVersion uses this as the installed version when the package's versionName cannot be
     * read or is empty.
     */
    public static final String levelno = "1.0.1";

    public static double longitude = 0;
    public static double latitude = 0;
    public static String city = "";
    public static String sharUrl = "";

    public static final int pageNum = 10;

    public static final int REFRESH_INFO_CODE = 1001;
    public static final int REFRESH_USERINFO_CODE = 1002;
    public static final int REFRESH_FRIENDS_CODE = 1003;
    public static final int REFRESH_DELAY_FRIENDS_CODE = 1004;
    public static final int REFRESH_RADIO_CODE = 1005;
    public static final int BLOCL_SEARCH_CODE = 1006;
    public static final int COMMENTS_NUMBER_CODE = 1007;
    public static final int SIGNUP_CODE = 1008;
    public static final int DELETE_TOPIC_CODE = 1009;
    public static final int SELECT_LABLE_CODE = 1010;
    public static final int WX_PAY_CODE = 1011;

    public static String getUrl() {
        return URL;
    }

    /**
     * token and mid go with every call except those made before sign-in.
     */
    public static boolean getIsTokenMid(String path) {
        // Only the ending of the path is checked, so both "/api/login" and "/user/login" return
        // false, while a path such as "/userinfo" returns true.
        return !(path.endsWith("/appup") || path.endsWith("/smscode") || path.endsWith("/login"));
    }

    public static void outLogin() {
        // The stored "info" is cleared first. The IM logout callbacks do nothing, and the login
        // screen opens at once without waiting for the logout to finish.
        SharedPUtils.getInstance().put("info", "");
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        Context context = MyApplication.getInstance();
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void setAutoRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.autoRefresh();
    }

    public static void jumpWeb(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // When no installed app can open the link, a toast is shown instead of letting the
            // exception escape.
            ToastUtil.show("没有可以打开该链接的应用");
        }
    }

    public static void installApk(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 1 when version is newer than the installed one, -1 when older, 0 when the same.
     */
    public static int compareVersion(Context context, String version) {
        String current = levelno;
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (!TextUtils.isEmpty(name)) {
                current = name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(version)) {
            return 0;
        }
        // Each part is compared as a number; a missing part counts as 0, and parse also turns
        // non-numeric parts into 0. For example, "1.0.10" against "1.0.9" gives 1, and "1.1"
        // against "1.1.0" gives 0.
        String[] newer = version.split("\\.");
        String[] older = current.split("\\.");
        for (int i = 0; i < Math.max(newer.length, older.length); i++) {
            int a = i < newer.length ? parse(newer[i]) : 0;
            int b = i < older.length ? parse(older[i]) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns true when either GPS or network location is on, and false when the system
        // provides no location manager.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
