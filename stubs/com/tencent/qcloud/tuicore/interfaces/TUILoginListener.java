// Stand-in for the Tencent Cloud chat UI kit core (com.tencent.qcloud.tuicore.interfaces): login state listener.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
