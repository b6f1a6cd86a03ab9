// Stand-in for Umeng's vivo channel (org.android.agoo.vivo): there is no vivo push service here.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {

    private VivoRegister() {
    }

    /** Would register the vivo channel with Umeng push; there is none to register with. */
    public static void register(Context context) {
    }
}
