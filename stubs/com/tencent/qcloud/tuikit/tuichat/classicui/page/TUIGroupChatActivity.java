// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.classicui.page): the kit's group chat page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
}
