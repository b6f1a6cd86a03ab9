// Stand-in for the Tencent Cloud chat UI kit core (com.tencent.qcloud.tuicore.push): what an offline push is about (JSON keys chatType, action, sender, nickname).
package com.tencent.qcloud.tuicore.push;

import java.io.Serializable;

public class OfflinePushExtBusinessInfo implements Serializable {
    /** 1: one-to-one, 2: group. */
    private int chatType = 1;
    /** 1: chat message, 2: call. */
    private int action = 1;
    private String sender = "";
    private String nickname = "";

    public int getChatType() {
        return chatType;
    }

    public int getChatAction() {
        return action;
    }

    public String getSenderId() {
        return sender;
    }

    public String getSenderNickName() {
        return nickname;
    }
}
