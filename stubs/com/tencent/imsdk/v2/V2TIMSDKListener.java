// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): SDK state listener.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    /** The account logged in elsewhere. Nothing in this in-memory stand-in logs in elsewhere. */
    public void onKickedOffline() {
    }

    /** The user signature expired. The in-memory stand-in never expires one. */
    public void onUserSigExpired() {
    }
}
