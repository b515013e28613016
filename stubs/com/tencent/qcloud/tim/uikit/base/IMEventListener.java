// Stand-in for TUIKit's IMEventListener: events of the IM connection the app may override.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {

    /**
     * The account was signed in elsewhere and this session was ended.
     */
    public void onForceOffline() {
    }
}
