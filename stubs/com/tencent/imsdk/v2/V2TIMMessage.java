// Stand-in for the Tencent IM SDK's V2TIMMessage: one one-to-one message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    private final String sender;
    private final String userID;
    private final long timestamp;
    private final long seq;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String sender, String userID, long timestamp, long seq, V2TIMTextElem textElem) {
        this.sender = sender;
        this.userID = userID;
        this.timestamp = timestamp;
        this.seq = seq;
        this.textElem = textElem;
    }

    public String getSender() {
        return sender;
    }

    /**
     * The receiver of the message.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Send time in seconds.
     */
    public long getTimestamp() {
        return timestamp;
    }

    long getSeq() {
        return seq;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /**
     * Always null in this stub, as is getSoundElem below; the SDK returns the image or voice
     * element of such messages.
     */
    public V2TIMImageElem getImageElem() {
        return null;
    }

    public V2TIMSoundElem getSoundElem() {
        return null;
    }
}
