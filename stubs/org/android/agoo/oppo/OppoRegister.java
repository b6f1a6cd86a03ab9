// Stand-in for Umeng's OPPO channel (org.android.agoo.oppo): there is no OPPO push service here.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {

    private OppoRegister() {
    }

    /** Would register the OPPO channel with Umeng push; there is none to register with. */
    public static void register(Context context, String appKey, String appSecret) {
    }
}
