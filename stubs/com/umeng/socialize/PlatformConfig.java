// Stand-in for Umeng share (com.umeng.socialize): the app keys of the share targets.
package com.umeng.socialize;

/** The keys would go to the targets' own SDKs; none is present here, so they are not used. */
public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setSinaFileProvider(String authority) {
    }
}
