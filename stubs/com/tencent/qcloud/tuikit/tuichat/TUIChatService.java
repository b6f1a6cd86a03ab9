// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat): the chat service, sending through the in-memory IM service.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    /**
     * Sends to a user (chatType 1) or a group (chatType 2). Returns the message id, or null when
     * nothing was sent (no message, no chat id, other chat type). Open chat pages show the result.
     */
    public String sendMessage(TUIMessageBean message, String chatId, int chatType, boolean onlineUserOnly) {
        if (message == null || TextUtils.isEmpty(chatId)) {
            return null;
        }
        String userID = chatType == V2TIMConversation.V2TIM_C2C ? chatId : null;
        String groupID = chatType == V2TIMConversation.V2TIM_GROUP ? chatId : null;
        if (userID == null && groupID == null) {
            return null;
        }
        return V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), userID, groupID,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, onlineUserOnly, null, null);
    }
}
