// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): a message (text only) kept by the in-memory IM service.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private final String msgID;
    private final V2TIMTextElem textElem;
    private String sender;
    private String receiver;
    private String groupID;
    private long timestamp;
    private int status = V2TIM_MSG_STATUS_SENDING;

    V2TIMMessage(String msgID, String text) {
        this.msgID = msgID;
        this.textElem = new V2TIMTextElem(text);
    }

    public String getMsgID() {
        return msgID;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public String getSender() {
        return sender;
    }

    /** For a one-to-one message: the other side, seen from the logged-in user. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch, set when the message is sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        return sender == null || sender.equals(loginUser);
    }

    String getReceiver() {
        return receiver;
    }

    void setSent(String sender, String receiver, String groupID, long timestamp) {
        this.sender = sender;
        this.receiver = receiver;
        this.groupID = groupID;
        this.timestamp = timestamp;
    }

    void setStatus(int status) {
        this.status = status;
    }
}
