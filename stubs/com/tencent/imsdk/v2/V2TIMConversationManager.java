// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the signed-in user's conversations, answered on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    V2TIMConversationManager() {
    }

    /**
     * count conversations from index nextSeq of the list, most recent first.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录"));
            return;
        }
        List<V2TIMConversation> all = InProcessMessages.conversations(me);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(all.size(), from + Math.max(count, 0));
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }
}
