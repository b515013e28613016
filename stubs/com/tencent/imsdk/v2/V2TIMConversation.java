// Stand-in for the Tencent IM SDK's V2TIMConversation: a one-to-one conversation as the signed-in user sees it.
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final String showName;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, String showName, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.showName = showName;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    /**
     * The peer's user id.
     */
    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    /**
     * The stand-in keeps no profile pictures.
     */
    public String getFaceUrl() {
        return null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
