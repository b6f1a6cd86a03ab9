package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class AppOneLoginSetLoginCode(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Any>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Publishes the whole response, not just msg, to loginCodeData.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.loginCodeData.value = response
    }

}
