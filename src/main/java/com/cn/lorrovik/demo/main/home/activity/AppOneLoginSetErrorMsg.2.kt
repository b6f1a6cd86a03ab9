package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class AppOneLoginSetErrorMsg(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only msg is kept, and GetAddressListSetErrorMsg writes this same errorMsg field.
        model.errorMsg.value = response.msg
    }
}
