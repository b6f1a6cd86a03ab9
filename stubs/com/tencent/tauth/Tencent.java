// Stand-in for the QQ open SDK (com.tencent.tauth): the user's consent to the SDK's privacy terms.
package com.tencent.tauth;

public class Tencent {

    private Tencent() {
    }

    /** The QQ SDK collects nothing before this consent; there is no QQ SDK here. */
    public static void setIsPermissionGranted(boolean granted) {
    }
}
