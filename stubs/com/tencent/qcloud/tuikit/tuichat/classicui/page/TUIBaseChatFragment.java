// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.classicui.page): the chat page fragment, holding a ChatView.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public class TUIBaseChatFragment extends Fragment {
    private ChatInfo chatInfo;
    private ChatView chatView;

    /** The page body; null until the fragment's view exists. */
    public ChatView getChatView() {
        return chatView;
    }

    protected void setChatInfoInternal(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatView != null) {
            chatView.setChatInfo(chatInfo);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TUIConfig.setAppContext(requireContext());
        chatView = new ChatView(requireContext());
        chatView.setChatInfo(chatInfo);
        return chatView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatView != null) {
            chatView.setActive(true);
        }
    }

    @Override
    public void onPause() {
        if (chatView != null) {
            chatView.setActive(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        chatView = null;
        super.onDestroyView();
    }
}
