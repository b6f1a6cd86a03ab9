// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.classicui.page): the group chat page fragment.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
    public void setChatInfo(GroupChatInfo chatInfo) {
        setChatInfoInternal(chatInfo);
    }
}
