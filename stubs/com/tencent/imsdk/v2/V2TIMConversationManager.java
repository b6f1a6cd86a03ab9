// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): conversation manager of the in-memory IM service.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** While an account is logged in, the new listener is told the current total unread count. */
    public void addConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().addConversationListener(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().removeConversationListener(listener);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.getInstance().conversationList(nextSeq, count, callback);
    }

    /** conversationID is "c2c_" + userID or "group_" + groupID. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager.getInstance().conversation(conversationID, callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMManager.getInstance().pin(conversationID, isPinned, callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.getInstance().totalUnreadCount(callback);
    }
}
