/*
 * Success callback for cancelFollowMethod; invoking it publishes the whole cancel-follow response
 * through cancelFollowData and leaves the scope unused.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class CancelFollowSuccessBlock(private val model:UserSpaceViewModel,private val response: BaseResponse<Any>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.cancelFollowData.value = response
    }
}
