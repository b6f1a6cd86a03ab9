// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, JitPack only): no vendor OAID service here.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /** Would start caching the OAID of the phone maker's service; there is none to ask here. */
    public static void register(Application application) {
    }
}
