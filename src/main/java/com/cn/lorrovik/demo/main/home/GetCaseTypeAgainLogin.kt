/*
 * Suspending callback that copies the msg of a LyyClassDTO list response into the model's
 * againLoginMsg and discards the list itself.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class GetCaseTypeAgainLogin(
    val model: HomeViewModel,
    val response: BaseListResponse<LyyClassDTO>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
