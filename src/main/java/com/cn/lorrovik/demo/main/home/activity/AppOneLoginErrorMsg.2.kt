package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class AppOneLoginErrorMsg(private val model: SearchViewModel,
                                         private val response: BaseResponse<Any>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only msg reaches errorMsg; any data the response carries is dropped.
        model.errorMsg.value = response.msg
    }
}
