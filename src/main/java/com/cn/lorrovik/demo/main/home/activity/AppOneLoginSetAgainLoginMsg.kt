/*
 * These setters copy a finished response's msg into a view model's againLoginMsg holder, with one
 * entry point for each view model type. They differ only in call shape: a plain function, a
 * suspend function type that takes a scope, a suspend invoke and a plain invoke. None of them
 * checks the response's status, so the caller decides when a re-login message applies.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

fun appOneLoginSetAgainLoginMsg(
    model: AllAskViewModel,
    response: BaseResponse<Any>
) {
    model.againLoginMsg.value = response.msg
}

internal class AppOneLoginSetAgainLoginMsg(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}

internal class ArticleListAppOneLoginSetAgainLoginMsg(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<*>
) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}

internal class FindAdviserListAppOneLoginSetAgainLoginMsg(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
