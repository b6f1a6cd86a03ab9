// Stand-in for Umeng share (com.umeng.socialize): receives the results of the share targets' activities.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** No share target is ever opened here, so no result belongs to a share. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
