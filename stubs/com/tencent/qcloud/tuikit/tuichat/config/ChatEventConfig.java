// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.config): who hears about taps on messages.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

public class ChatEventConfig {
    private ChatEventListener chatEventListener;

    public void setChatEventListener(ChatEventListener chatEventListener) {
        this.chatEventListener = chatEventListener;
    }

    public ChatEventListener getChatEventListener() {
        return chatEventListener;
    }
}
