// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * A single-step suspend lambda that posts the message of a lawyer-list BaseResponse to the view
 * model's againLoginMsg. Each invoke goes through create for a new instance with label 0, then
 * calls invokeSuspend directly with a successful Unit. With no suspension point in the body, the
 * work finishes inside that call and Unit is returned.
 */
internal class RecommendLawyerListAgainLogin(val viewModel: SearchViewModel, val response: BaseResponse<RelationLawyerVoList>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any {
        return (create(scope, completion) as RecommendLawyerListAgainLogin).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        when (label) {
            0 -> {
                // Any exception carried in result is rethrown here, before againLoginMsg is
                // written.
                result.getOrThrow()
                viewModel.againLoginMsg.value = response.msg
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The cast lets the new instance report to whatever continuation create was given.
        val lambda = RecommendLawyerListAgainLogin(viewModel, response, completion as Continuation<Any?>)
        return lambda
    }
}
