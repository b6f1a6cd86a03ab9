// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.classicui.page): the kit's one-to-one chat page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
}
