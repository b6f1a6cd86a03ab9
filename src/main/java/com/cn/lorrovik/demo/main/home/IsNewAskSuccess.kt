/*
 * Suspending callback that stores the whole Boolean response, msg included, in the model's
 * getIsNewAskData without checking its value.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class IsNewAskSuccess(val model: HomeViewModel,
                               val response: BaseResponse<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        model.getIsNewAskData.value = response
    }
}
