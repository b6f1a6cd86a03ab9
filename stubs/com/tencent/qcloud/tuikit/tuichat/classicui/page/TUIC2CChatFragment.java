// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.classicui.page): the one-to-one chat page fragment.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
    public void setChatInfo(C2CChatInfo chatInfo) {
        setChatInfoInternal(chatInfo);
    }
}
