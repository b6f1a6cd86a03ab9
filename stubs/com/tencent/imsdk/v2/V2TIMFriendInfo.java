// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): an entry of the block list.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;

    V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
