// Stand-in for the Tencent Cloud chat UI kit core (com.tencent.qcloud.tuicore): kit-wide settings and the application context.
package com.tencent.qcloud.tuicore;

import android.annotation.SuppressLint;
import android.content.Context;

public class TUIConfig {
    private static int tuiHostType;
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static void setTUIHostType(int type) {
        tuiHostType = type;
    }

    public static int getTUIHostType() {
        return tuiHostType;
    }

    /**
     * The application context: the one given to login or to a kit page; before either, the running
     * application's (the real kit gets it from a content provider that this stand-in has no manifest for).
     */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (ReflectiveOperationException ignored) {
                // no application yet
            }
        }
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
