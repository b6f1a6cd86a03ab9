// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.util): building messages for the chat pages.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return new TUIMessageBean(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        return message == null ? null : new TUIMessageBean(message);
    }
}
