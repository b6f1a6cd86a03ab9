// Stand-in for the Tencent Cloud chat UI kit core (com.tencent.qcloud.tuicore.util): named SharedPreferences of the application.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.util.HashMap;
import java.util.Map;

public class SPUtils {
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences preferences;

    private SPUtils(String name) {
        preferences = TUIConfig.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
