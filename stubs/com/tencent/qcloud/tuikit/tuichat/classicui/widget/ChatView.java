// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.classicui.widget): the chat page body, a plain list of the conversation's messages over the input bar, built in code.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.List;

public class ChatView extends LinearLayout {
    /**
     * Only the newest 500 messages are ever fetched and shown, since this stub has no paging; the
     * real chat view loads older messages page by page as the user scrolls.
     */
    private static final int HISTORY_COUNT = 500;

    private final ScrollView scrollView;
    private final LinearLayout messageList;
    private final InputView inputView;
    private ChatInfo chatInfo;
    /** While true (the page is in front) shown messages count as read. */
    private boolean active;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            onConversationChanged(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            for (V2TIMConversation conversation : conversationList) {
                if (isThisChat(conversation)) {
                    loadMessages();
                    return;
                }
            }
        }
    };

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        scrollView.addView(messageList, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        inputView = new InputView(context, this);
        addView(inputView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        inputView.setChatInfo(chatInfo);
        loadMessages();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public InputView getInputLayout() {
        return inputView;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            loadMessages();
        }
    }

    /** Sends into this chat; retry sends a message that failed before once more. */
    public void sendMessage(TUIMessageBean message, boolean retry) {
        if (message == null || chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return;
        }
        boolean group = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(),
                group ? null : chatInfo.getId(), group ? chatInfo.getId() : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        loadMessages();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("发送失败：" + code + " " + desc);
                        loadMessages();
                    }
                });
    }

    private boolean isThisChat(V2TIMConversation conversation) {
        if (chatInfo == null || chatInfo.getId() == null) {
            return false;
        }
        boolean group = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        return chatInfo.getId().equals(group ? conversation.getGroupID() : conversation.getUserID());
    }

    private void loadMessages() {
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return;
        }
        boolean group = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                showMessages(newestFirst);
            }

            @Override
            public void onError(int code, String desc) {
                messageList.removeAllViews();
            }
        };
        if (group) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null, callback);
        }
    }

    private void showMessages(List<V2TIMMessage> newestFirst) {
        messageList.removeAllViews();
        boolean group = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        for (int i = newestFirst.size() - 1; i >= 0; i--) {
            messageList.addView(messageItem(newestFirst.get(i), group));
        }
        scrollView.post(() -> scrollView.fullScroll(FOCUS_DOWN));
        if (active) {
            if (group) {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
            } else {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
            }
        }
    }

    private TextView messageItem(V2TIMMessage message, boolean group) {
        TUIMessageBean bean = ChatMessageBuilder.buildMessage(message);
        StringBuilder text = new StringBuilder();
        if (group && !message.isSelf()) {
            text.append(message.getSender()).append("：");
        }
        text.append(bean.getExtra());
        boolean failed = message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        if (failed) {
            text.append("\n(发送失败，点击重发)");
        }
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(failed ? Color.RED : Color.DKGRAY);
        item.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding / 2, padding, padding / 2);
        item.setOnClickListener(view -> {
            ChatEventListener listener = TUIChatConfigs.getChatEventConfig().getChatEventListener();
            boolean handled = listener != null && listener.onMessageClicked(view, bean);
            if (!handled && failed && message.isSelf()) {
                sendMessage(bean, true);
            }
        });
        return item;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDetachedFromWindow();
    }
}
