// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): one user's side of a conversation, as the in-memory IM service keeps it.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

final class StoredConversation {
    final String id;
    final int type;
    /** The other user (one-to-one) or the group. */
    final String peer;
    /** Oldest first. */
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unread;
    boolean pinned;

    StoredConversation(int type, String peer) {
        this.id = idOf(type, peer);
        this.type = type;
        this.peer = peer;
    }

    static String idOf(int type, String peer) {
        return (type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + peer;
    }

    V2TIMMessage lastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    long lastTime() {
        V2TIMMessage last = lastMessage();
        return last == null ? 0 : last.getTimestamp();
    }

    /** Puts a message at the end, moving it there if it was already kept (a resend). */
    void append(V2TIMMessage message) {
        messages.remove(message);
        messages.add(message);
    }
}
