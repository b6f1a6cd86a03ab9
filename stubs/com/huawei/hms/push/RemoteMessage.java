// Stand-in for Huawei HMS push (com.huawei.hms.push): a message delivered by the push service.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    @Override
    public String toString() {
        return "RemoteMessage" + bundle;
    }
}
