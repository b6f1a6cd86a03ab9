package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class AppOneLoginSetAgainLoginMsg(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only msg is forwarded here; the address and case list steps write this same field.
        model.againLoginMsg.value = response.msg
    }
}
