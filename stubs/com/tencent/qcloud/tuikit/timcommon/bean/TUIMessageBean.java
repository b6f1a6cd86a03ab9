// Stand-in for the Tencent Cloud chat UI kit common module (com.tencent.qcloud.tuikit.timcommon.bean): a message as the chat pages show it.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private final V2TIMMessage v2TIMMessage;
    private final String extra;

    public TUIMessageBean(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        // Non-text messages get an empty extra here; the real kit describes each message type.
        this.extra = v2TIMMessage.getTextElem() == null ? "" : v2TIMMessage.getTextElem().getText();
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /** The text shown for the message. */
    public String getExtra() {
        return extra;
    }
}
