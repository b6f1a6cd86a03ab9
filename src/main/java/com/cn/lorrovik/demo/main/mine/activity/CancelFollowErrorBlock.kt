/*
 * Error callback for cancelFollowMethod's executeResponse call; invoking it writes the response
 * msg into the model's errorMsg and ignores the scope.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class CancelFollowErrorBlock(private val model:UserSpaceViewModel,private val response: BaseResponse<Any>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}
