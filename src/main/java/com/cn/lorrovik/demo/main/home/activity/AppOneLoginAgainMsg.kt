/*
 * Copies a BaseResponse's msg into againLoginMsg, either directly or when invoked later.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun PlugLawyerListViewModel.appOneLoginAgainMsg(it: BaseResponse<Any>) {
    againLoginMsg.value = it.msg
}

/**
 * Captures the model and response at construction, so it can run wherever a suspend
 * (CoroutineScope) -> Unit block is expected.
 */
internal class AppOneLoginAgainMsg(private val model: SearchViewModel,
                                         private val response: BaseResponse<Any>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
