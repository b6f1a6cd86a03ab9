// Stand-in for the Baidu map SDK (com.baidu.mapapi): keeps the application context the geocoder uses.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private static Context context;

    private SDKInitializer() {
    }

    /** The user's consent to the map privacy terms, which the app gives before initialize(). */
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The coordinate system of the map; the plain map view draws nothing in any. */
    public static void setCoordType(CoordType type) {
    }

    /** The context given to initialize(); null before it. */
    public static Context getContext() {
        return context;
    }
}
