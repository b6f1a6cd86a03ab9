// Stand-in for Umeng push (com.umeng.message): no push channel is available here.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

/**
 * Registration and alias calls answer, on the main thread, that no push channel can be reached
 * (there is no Umeng push service behind this build).
 */
public class PushAgent {

    private static final String NO_CHANNEL = "no push channel is available here";
    private static PushAgent instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onFailure("-1", NO_CHANNEL));
        }
    }

    // The handlers and the intent service would receive what the push channel delivers; with no
    // channel nothing arrives, so the settings are accepted and have nothing to act on.

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
    }

    public String getNotificationChannelName() {
        return "Default";
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        answerNoChannel(callback);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        answerNoChannel(callback);
    }

    private void answerNoChannel(UTrack.ICallBack callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onMessage(false, NO_CHANNEL));
        }
    }
}
