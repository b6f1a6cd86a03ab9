/*
 * Sends a follow request for one user id on the IO dispatcher, then routes the response to a
 * handler that sets one view model field.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun followUser(model: ArticleDetailViewModel, beUserId: Int) {
    val map = HashMap<String, Any>()
    map["beUserId"] = beUserId
    // Only the request runs on IO; the handlers run back on the caller's context.
    val response = withContext(Dispatchers.IO) {
        followUserResponse(model, map)
    }
    // The first two blocks go by position, so their order matters; errorBlock is passed by name.
    response.executeResponse({
        followUserSuccess(
            model,
            response
        )
    }, {
        followUserAgainLogin(
            model,
            response
        )
    }, errorBlock = {
        followUserError(model, response)
    })
}

internal fun followUserSuccess(
    model: ArticleDetailViewModel,
    response: BaseResponse<Any>,
) {
    model.followUserData.value = response
}

internal fun followUserAgainLogin(
    model: ArticleDetailViewModel,
    response: BaseResponse<Any>,
) {
    model.againLoginMsg.value = response.msg
}

internal fun followUserError(
    model: ArticleDetailViewModel,
    response: BaseResponse<Any>,
) {
    model.errorMsg.value = response.msg
}
