/*
 * Suspending callback that copies a Boolean response's msg into the model's againLoginMsg; the
 * Boolean itself is dropped.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class IsNewAskAgainLogin(
    val model: HomeViewModel,
    val response: BaseResponse<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }

}
