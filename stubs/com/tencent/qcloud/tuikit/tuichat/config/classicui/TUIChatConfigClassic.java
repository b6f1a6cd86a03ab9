// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.config.classicui): settings of the classic chat page.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.Collections;
import java.util.List;

public class TUIChatConfigClassic {
    private static ChatInputMoreDataSource chatInputMoreDataSource;

    public static void setChatInputMoreDataSource(ChatInputMoreDataSource dataSource) {
        chatInputMoreDataSource = dataSource;
    }

    public static ChatInputMoreDataSource getChatInputMoreDataSource() {
        return chatInputMoreDataSource;
    }

    /** Entries of the input bar's "more" menu, asked each time the menu opens. */
    public interface ChatInputMoreDataSource {
        default List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo) {
            return Collections.emptyList();
        }

        /** Built-in entries to leave out; this stand-in's menu has no built-in entries. */
        default List<Integer> inputBarShouldHideItemsInMoreMenuOfInfo(ChatInfo chatInfo) {
            return Collections.emptyList();
        }
    }
}
