// Stand-in for Huawei HMS push (com.huawei.hms.push): there is no Huawei push service here.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {

    private static HmsMessaging instance;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    /** Fails: there is no push service to turn on. */
    public Task<Void> turnOnPush() {
        return Task.failed();
    }
}
