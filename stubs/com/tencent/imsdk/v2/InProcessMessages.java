// Part of the Tencent IM stand-in: the in-process store of the messages sent, from which conversations are built.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InProcessMessages {

    private static final List<V2TIMMessage> messages = new ArrayList<>();
    /** Name under which a user shows a peer, keyed by key(user, peer). */
    private static final Map<String, String> names = new HashMap<>();
    /** Seq of the last message a user has seen from a peer, keyed by key(user, peer). */
    private static final Map<String, Long> readUpTo = new HashMap<>();
    private static long lastSeq;

    private InProcessMessages() {
    }

    private static String key(String user, String peer) {
        return user + "\n" + peer;
    }

    /**
     * Sends text from the signed-in user to peerId; null when nobody is signed in.
     */
    public static synchronized V2TIMMessage sendText(String peerId, String peerName, String text) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null || peerId == null) {
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(me, peerId, System.currentTimeMillis() / 1000, ++lastSeq,
                new V2TIMTextElem(text));
        messages.add(message);
        if (peerName != null && !peerName.isEmpty()) {
            names.put(key(me, peerId), peerName);
        }
        readUpTo.put(key(me, peerId), lastSeq);
        return message;
    }

    /**
     * The messages between the signed-in user and peerId, oldest first.
     */
    public static synchronized List<V2TIMMessage> history(String peerId) {
        List<V2TIMMessage> list = new ArrayList<>();
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            return list;
        }
        for (V2TIMMessage m : messages) {
            if (peerOf(m, me) != null && peerOf(m, me).equals(peerId)) {
                list.add(m);
            }
        }
        return list;
    }

    /**
     * Marks every message from peerId to the signed-in user as seen.
     */
    public static synchronized void markRead(String peerId) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me != null) {
            readUpTo.put(key(me, peerId), lastSeq);
        }
    }

    /**
     * The signed-in user's conversations, most recent first.
     */
    static synchronized List<V2TIMConversation> conversations(String me) {
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (V2TIMMessage m : messages) {
            String peer = peerOf(m, me);
            if (peer == null) {
                continue;
            }
            last.remove(peer);
            last.put(peer, m);
            Long seen = readUpTo.get(key(me, peer));
            if (!me.equals(m.getSender()) && (seen == null || m.getSeq() > seen)) {
                Integer n = unread.get(peer);
                unread.put(peer, n == null ? 1 : n + 1);
            }
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> e : last.entrySet()) {
            String peer = e.getKey();
            String name = names.get(key(me, peer));
            Integer n = unread.get(peer);
            list.add(0, new V2TIMConversation(peer, name != null ? name : peer, n == null ? 0 : n, e.getValue()));
        }
        return list;
    }

    private static String peerOf(V2TIMMessage m, String me) {
        if (me.equals(m.getSender())) {
            return m.getUserID();
        }
        if (me.equals(m.getUserID())) {
            return m.getSender();
        }
        return null;
    }
}
