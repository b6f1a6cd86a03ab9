// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.bean): an entry of the input bar's "more" menu.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class InputMoreItem {
    private int iconResId;
    private String name;
    /** Higher comes first. */
    private int priority;

    /** Called when the entry is tapped in the chat with that id and type. */
    public void onAction(String chatInfoId, int chatType) {
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
