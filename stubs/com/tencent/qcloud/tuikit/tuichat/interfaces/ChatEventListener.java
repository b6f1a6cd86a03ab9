// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.interfaces): taps on messages.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface ChatEventListener {
    /** Returns true when the tap was handled. */
    boolean onMessageClicked(View view, TUIMessageBean messageBean);
}
