// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.config): the chat settings groups.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final GeneralConfig GENERAL_CONFIG = new GeneralConfig();
    private static final ChatEventConfig CHAT_EVENT_CONFIG = new ChatEventConfig();

    public static GeneralConfig getGeneralConfig() {
        return GENERAL_CONFIG;
    }

    public static ChatEventConfig getChatEventConfig() {
        return CHAT_EVENT_CONFIG;
    }
}
