// Stand-in for the Tencent IM SDK's V2TIMManager: the entry to the conversation manager.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    private V2TIMManager() {
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }
}
