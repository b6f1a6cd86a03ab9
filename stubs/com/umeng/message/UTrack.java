// Stand-in for Umeng push (com.umeng.message): statistics of shown messages and the alias callback.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private static UTrack instance;

    private UTrack() {
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    /** Would tell Umeng's servers that the message was shown; there are none here. */
    public void trackMsgShow(UMessage message, Notification notification) {
    }
}
