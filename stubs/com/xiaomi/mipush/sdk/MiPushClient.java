// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk): there is no Xiaomi push service here.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private MiPushClient() {
    }

    /** Results would come to the app's Xiaomi receiver; without the service none comes. */
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
