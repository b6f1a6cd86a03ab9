// Stand-in for the Tencent Cloud chat UI kit, conversation module (com.tencent.qcloud.tuikit.tuiconversation.classicui.page): the logged-in user's conversation list, a plain list of TextViews built in code; a tap opens the kit's chat page.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

import java.util.List;

public class TUIConversationFragment extends Fragment {
    private static final int PAGE_SIZE = 100;

    private LinearLayout listView;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversations();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversations();
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            loadConversations();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TUIConfig.setAppContext(requireContext());
        ScrollView scrollView = new ScrollView(requireContext());
        listView = new LinearLayout(requireContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        listView = null;
        super.onDestroyView();
    }

    private void loadConversations() {
        if (listView == null) {
            return;
        }
        // Only the first page of up to PAGE_SIZE conversations, from seq 0, is fetched, and the
        // result's next seq is never used, so any later conversations never show; the kit's own
        // list loads further pages as it scrolls.
        V2TIMManager.getConversationManager().getConversationList(0, PAGE_SIZE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        showConversations(result.getConversationList());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Not logged in (yet): nothing to list.
                        showConversations(null);
                    }
                });
    }

    private void showConversations(List<V2TIMConversation> conversations) {
        if (listView == null) {
            return;
        }
        listView.removeAllViews();
        if (conversations == null || conversations.isEmpty()) {
            TextView empty = item();
            empty.setText("暂无会话");
            empty.setTextColor(Color.GRAY);
            listView.addView(empty);
            return;
        }
        for (V2TIMConversation conversation : conversations) {
            StringBuilder text = new StringBuilder();
            if (conversation.isPinned()) {
                text.append("[置顶] ");
            }
            text.append(conversation.getShowName());
            if (conversation.getUnreadCount() > 0) {
                text.append("  (").append(conversation.getUnreadCount()).append(")");
            }
            V2TIMMessage last = conversation.getLastMessage();
            if (last != null && last.getTextElem() != null) {
                text.append("\n").append(last.getTextElem().getText());
            }
            TextView row = item();
            row.setText(text);
            row.setOnClickListener(v -> openChat(conversation));
            listView.addView(row);
        }
    }

    private TextView item() {
        TextView view = new TextView(requireContext());
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.DKGRAY);
        return view;
    }

    private void openChat(V2TIMConversation conversation) {
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        Intent intent = new Intent(requireContext(), group ? TUIGroupChatActivity.class : TUIC2CChatActivity.class);
        intent.putExtra("chatId", group ? conversation.getGroupID() : conversation.getUserID());
        intent.putExtra("chatName", conversation.getShowName());
        intent.putExtra("chatType", conversation.getType());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The real kit's manifest declares its chat pages; this stand-in relies on the app's.
            ToastUtil.toastShortMessage("chat page is not declared in the manifest");
        }
    }
}
