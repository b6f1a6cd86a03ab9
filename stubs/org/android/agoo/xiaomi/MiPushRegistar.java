// Stand-in for Umeng's Xiaomi channel (org.android.agoo.xiaomi): there is no Xiaomi push service here.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {

    private MiPushRegistar() {
    }

    /** Would register the Xiaomi channel with Umeng push; there is none to register with. */
    public static void register(Context context, String appId, String appKey) {
    }
}
