/*
 * Logs the outcome of setting the offline push configuration, including the error code and
 * description on failure.
 */
package com.cn.lorrovik.demo.main

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback

class MsgCountOfflinePushCallback : V2TIMCallback {

    override fun onSuccess() {
        Log.i("============", "setOfflinePushConfig success")
    }

    override fun onError(code: Int, desc: String?) {
        Log.i("============", "setOfflinePushConfig failed: code = $code, desc = $desc")
    }

}
