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
 * A suspend lambda with one state that sets the view model's errorMsg to the msg field of a
 * lawyer-list BaseResponse. invoke pairs create with an immediate invokeSuspend call carrying
 * Result.success(Unit). The body contains no suspending call, so the error message is set before
 * invoke returns Unit.
 */
internal class RecommendLawyerListErrorMsg(val viewModel: SearchViewModel, val response: BaseResponse<RelationLawyerVoList>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any {
        return (create(scope, completion) as RecommendLawyerListErrorMsg).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        // Only label 0 is handled; label is never advanced in this class, so reaching any other
        // value throws IllegalStateException.
        when (label) {
            0 -> {
                result.getOrThrow()
                viewModel.errorMsg.value = response.msg
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The viewModel and response captured here pass unchanged to the copy.
        val lambda = RecommendLawyerListErrorMsg(viewModel, response, completion as Continuation<Any?>)
        return lambda
    }
}
