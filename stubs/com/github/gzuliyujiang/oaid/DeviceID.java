// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, JitPack only): reports that no OAID is available.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The OAID comes from a service of the phone maker (MSA and the like); none is present here, so
 * every query ends in onOAIDGetError, as on a phone without one.
 */
public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        new Handler(Looper.getMainLooper()).post(() ->
                getter.onOAIDGetError(new UnsupportedOperationException("OAID is not available on this device")));
    }
}
