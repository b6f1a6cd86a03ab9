// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.classicui.page): the kit's own chat page, opened from the conversation list with the extras chatId, chatName, chatType.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

public abstract class TUIBaseChatActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatId = getIntent().getStringExtra("chatId");
        String chatName = getIntent().getStringExtra("chatName");
        int chatType = getIntent().getIntExtra("chatType", V2TIMConversation.V2TIM_C2C);
        if (!TUILogin.isUserLogined() || TextUtils.isEmpty(chatId)) {
            ToastUtil.toastShortMessage("init chat failed");
            finish();
            return;
        }
        setTitle(TextUtils.isEmpty(chatName) ? chatId : chatName);
        TUIBaseChatFragment fragment;
        if (chatType == V2TIMConversation.V2TIM_GROUP) {
            GroupChatInfo info = new GroupChatInfo();
            info.setId(chatId);
            info.setChatName(chatName);
            TUIGroupChatFragment groupFragment = new TUIGroupChatFragment();
            groupFragment.setChatInfo(info);
            fragment = groupFragment;
        } else {
            C2CChatInfo info = new C2CChatInfo();
            info.setId(chatId);
            info.setChatName(chatName);
            TUIC2CChatFragment c2cFragment = new TUIC2CChatFragment();
            c2cFragment.setChatInfo(info);
            fragment = c2cFragment;
        }
        // Replaced on every creation: a fragment restored after recreation has lost its ChatInfo.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
