/*
 * Sends an unfollow request for one user on the IO dispatcher, then returns to Main and passes the
 * response to executeResponse with three update callbacks. The second and third callbacks receive
 * it cast to BaseResponse<Any?>.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun LearnLawDetailViewModel.cancelFollowMethod(beUserId: Int) {
    val data = hashMapOf<String, Any>()
    data["beUserId"] = beUserId
    // A fresh scope is built on each call, and the callbacks below run on Main.
    CoroutineScope(Dispatchers.Main).launch {
        val response = withContext(Dispatchers.IO) {
            cancelFollowResponse(data)
        }
        executeResponse(response, {
            cancelFollowDataUpdate(this@cancelFollowMethod, response)
        }, {
            cancelFollowAgainLoginUpdate(this@cancelFollowMethod, response as BaseResponse<Any?>)
        }, errorBlock = {
            cancelFollowErrorMsgUpdate(this@cancelFollowMethod, response as BaseResponse<Any?>)
        })
    }
}
