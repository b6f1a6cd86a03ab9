// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input): the input bar (text field, "more" menu, send), built in code.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InputView extends LinearLayout {
    private final ChatView chatView;
    private final EditText editText;
    private final LinearLayout moreMenu;
    private final HorizontalScrollView moreMenuScroll;
    private ChatInfo chatInfo;

    public InputView(Context context, ChatView chatView) {
        super(context);
        this.chatView = chatView;
        setOrientation(VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        editText = new EditText(context);
        bar.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button more = new Button(context);
        more.setText("更多");
        more.setOnClickListener(v -> toggleMoreMenu());
        bar.addView(more, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendTyped());
        bar.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        moreMenuScroll = new HorizontalScrollView(context);
        moreMenu = new LinearLayout(context);
        moreMenu.setOrientation(HORIZONTAL);
        moreMenuScroll.addView(moreMenu);
        moreMenuScroll.setVisibility(GONE);
        addView(moreMenuScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo != null && chatInfo.getDraft() != null && !TextUtils.isEmpty(chatInfo.getDraft().getDraftText())
                && editText.getText().length() == 0) {
            editText.setText(chatInfo.getDraft().getDraftText());
        }
    }

    public void showSoftInput() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void sendTyped() {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        chatView.sendMessage(ChatMessageBuilder.buildTextMessage(text), false);
        editText.setText("");
    }

    private void toggleMoreMenu() {
        if (moreMenuScroll.getVisibility() == VISIBLE) {
            moreMenuScroll.setVisibility(GONE);
            return;
        }
        moreMenu.removeAllViews();
        TUIChatConfigClassic.ChatInputMoreDataSource dataSource = TUIChatConfigClassic.getChatInputMoreDataSource();
        // The menu lists only the data source's additions, sorted highest priority first, and
        // inputBarShouldHideItemsInMoreMenuOfInfo is never called here; the kit's own more menu
        // also carries built-in entries such as album, camera and file, which that method can
        // leave out.
        List<InputMoreItem> items = new ArrayList<>();
        if (dataSource != null) {
            List<InputMoreItem> added = dataSource.inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo);
            if (added != null) {
                items.addAll(added);
            }
        }
        Collections.sort(items, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (InputMoreItem item : items) {
            Button button = new Button(getContext());
            button.setText(item.getName());
            if (item.getIconResId() != 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
            }
            button.setOnClickListener(v -> {
                moreMenuScroll.setVisibility(GONE);
                item.onAction(chatInfo == null ? null : chatInfo.getId(), chatInfo == null ? 0 : chatInfo.getType());
            });
            moreMenu.addView(button);
        }
        moreMenuScroll.setVisibility(items.isEmpty() ? GONE : VISIBLE);
    }
}
