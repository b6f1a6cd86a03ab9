/*
 * When run as a suspend function of a coroutine scope, stores the login-code response it was built
 * with on the given SearchViewModel.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class AppOneLoginLoginCodeData(
    private val model: SearchViewModel,
    private val response: BaseResponse<Any>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.loginCodeData.value = response
    }
}
