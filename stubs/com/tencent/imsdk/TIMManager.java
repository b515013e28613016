// Stand-in for the Tencent IM SDK's TIMManager: login state kept in this process, answers on the main thread.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TIMManager {

    private static final int STATUS_LOGINED = 1;
    private static final int STATUS_LOGINING = 2;
    private static final int STATUS_LOGOUT = 3;
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager instance = new TIMManager();

    private volatile int loginStatus = STATUS_LOGOUT;
    private volatile String loginUser;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Signs in as identifier. Any non-empty user id and sig are accepted; empty ones fail.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callBack != null) {
                    callBack.onError(ERR_INVALID_PARAMETERS, "IM登录失败：用户名或签名为空");
                }
            });
            return;
        }
        loginStatus = STATUS_LOGINING;
        new Handler(Looper.getMainLooper()).post(() -> {
            loginUser = identifier;
            loginStatus = STATUS_LOGINED;
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        loginStatus = STATUS_LOGOUT;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    /**
     * 1 signed in, 2 signing in, 3 signed out.
     */
    public int getLoginStatus() {
        return loginStatus;
    }

    /**
     * The signed-in user id, or null when signed out.
     */
    public String getLoginUser() {
        return loginStatus == STATUS_LOGINED ? loginUser : null;
    }
}
