// Stand-in for Umeng's Huawei channel (org.android.agoo.huawei): there is no Huawei push service here.
package org.android.agoo.huawei;

import android.content.Context;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    /** Would register the Huawei channel with Umeng push; there is none to register with. */
    public static void register(Context context) {
    }
}
