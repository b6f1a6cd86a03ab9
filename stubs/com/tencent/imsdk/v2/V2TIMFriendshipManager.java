// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): friendship manager of the in-memory IM service (block list only).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.getInstance().blackList(callback);
    }

    /** Blocked users' one-to-one messages to the logged-in user fail to send. */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getInstance().changeBlackList(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getInstance().changeBlackList(userIDList, false, callback);
    }
}
