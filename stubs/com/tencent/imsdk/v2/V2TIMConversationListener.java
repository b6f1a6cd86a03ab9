// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): conversation listener.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    /** A conversation appeared for the logged-in user (first message or first pin). */
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    /** Last message, unread count or pin state of conversations changed. */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    /** The logged-in user's total unread count changed (also told after login and on registering). */
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
