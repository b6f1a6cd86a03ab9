/*
 * Receives a Long result from the IM SDK; success and error are both ignored.
 */
package com.cn.lorrovik.demo.main

import com.tencent.imsdk.v2.V2TIMValueCallback

class MsgCountValueCallback : V2TIMValueCallback<Long> {

    override fun onError(code: Int, desc: String) {
    }

    override fun onSuccess(aLong: Long?) {
    }

}
