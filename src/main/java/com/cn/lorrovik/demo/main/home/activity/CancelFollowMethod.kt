/*
 * Sends an unfollow request keyed by beUserId and hands the reply to the result, re-login or error
 * setter through executeResponse.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun ArticleDetailViewModel.cancelFollowMethod(beUserId: Int) {
    val map: HashMap<String, Any> = hashMapOf()
    map["beUserId"] = beUserId
    launch {
        // The repository call runs on the IO dispatcher, and executeResponse then runs back in the
        // launching coroutine's context.
        val response = withContext(Dispatchers.IO) {
            cancelFollowResponse(map) as BaseResponse<Any>
        }
        executeResponse(response, { setCancelFollowResult(response) }, { setCancelFollowAgainLoginMsg(response) }, errorBlock = { setCancelFollowErrorMsg(response) })
    }
}
