// Stand-in for the vivo push SDK (com.vivo.push): there is no vivo push service here.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushClient {

    /** state of a switch that could not reach the push service. */
    private static final int NO_SERVICE = -1;
    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }

    /** Answers through the listener that push could not be turned on. */
    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(NO_SERVICE));
        }
    }

    /** The registration id; none without the service. */
    public String getRegId() {
        return null;
    }
}
