/*
 * These setters put a response's msg into the errorMsg holder of six view model types, one small
 * function or class for each. Call shapes vary: top-level functions, a suspend function type that
 * takes a scope, a run method, and suspend and plain invoke operators. Each one writes without a
 * condition, so the caller decides when a response counts as an error.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

fun appOneLoginSetErrorMsg(
    model: AllAskViewModel,
    response: BaseResponse<Any>
) {
    model.errorMsg.value = response.msg
}

internal class AppOneLoginSetErrorMsg(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}

internal class ApplicationAdviserListAppOneLoginSetErrorMsg(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<Any>) {
    fun run(){
        model.errorMsg.value=response.msg
    }
}

internal class ArticleListAppOneLoginSetErrorMsg(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<*>
) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}

internal class FindAdviserListAppOneLoginSetErrorMsg(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}

/**
 * This function is private, so only this file can call it. It overloads the public function above
 * by view model type, and because it is suspend it needs a coroutine or another suspend function
 * as its caller.
 */
private suspend fun appOneLoginSetErrorMsg(
    model: LawyerDetailViewModel,
    response: BaseResponse<Any>
) {
    model.errorMsg.value = response.msg
}
