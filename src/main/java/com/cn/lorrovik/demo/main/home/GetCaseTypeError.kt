/*
 * Suspending callback that writes a LyyClassDTO list response's msg to the model's errorMsg; the
 * list contents are not kept.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class GetCaseTypeError(
    val model: HomeViewModel,
    val response: BaseListResponse<LyyClassDTO>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}
