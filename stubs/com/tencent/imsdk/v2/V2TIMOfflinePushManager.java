// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): offline push manager; the in-memory IM service keeps the config and pushes nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMManager.getInstance().setPushConfig(config, callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.getInstance().reportAppState(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.getInstance().reportAppState(callback);
    }
}
