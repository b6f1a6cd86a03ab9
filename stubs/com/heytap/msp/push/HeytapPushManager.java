// Stand-in for the OPPO (Heytap) push SDK (com.heytap.msp.push): there is no OPPO push service here.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {

    /** responseCode of a registration that could not reach the push service. */
    private static final int NO_SERVICE = -1;

    private HeytapPushManager() {
    }

    /** Whether the phone carries OPPO's push service: not here. */
    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void requestNotificationPermission() {
    }

    public static void init(Context context, boolean debug) {
    }

    /** Answers through the callback that no registration was possible. */
    public static void register(Context context, String appKey, String appSecret,
                                ICallBackResultService callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(NO_SERVICE, ""));
        }
    }
}
