/*
 * These setters store the whole login response, not only its message, in a view model's
 * loginCodeData holder, with one entry point for each of five view model types. Their call shapes
 * follow the error and re-login setters, and each write replaces the holder's previous value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

fun appOneLoginSetLoginCode(
    model: AllAskViewModel,
    response: BaseResponse<Any>
) {
    model.loginCodeData.value = response
}

internal class AppOneLoginSetLoginCode(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loginCodeData.value = response
    }

}

internal class ApplicationAdviserListAppOneLoginSetLoginCode(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<Any>) {
    fun run(){
        // This view model exposes its holder through a getter method rather than a property.
        model.getLoginCodeData().value=response
    }
}

internal class FindAdviserListAppOneLoginSetLoginCode(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        model.loginCodeData.value = response
    }
}

private suspend fun appOneLoginSetLoginCode(
    model: LawyerDetailViewModel,
    response: BaseResponse<Any>
) {
    model.loginCodeData.value = response
}
