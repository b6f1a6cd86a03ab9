// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function of a coroutine scope that copies the msg of a BaseResponse<String> into
 * model.againLoginMsg. It completes with Unit.
 */
internal class GetBaseInfoAgainLogin(
    private val model: AskDetailViewModel,
    private val response: BaseResponse<String>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Never changes from 0, because the body runs in a single step.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A nonzero label marks a resume that happened before any start, and that is rejected.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed start result is rethrown before againLoginMsg is set.
        result.getOrThrow()
        model.againLoginMsg.value = response.msg
        return Unit
    }

    /**
     * New instance with the same model and response and the given completion. The scope value is
     * discarded.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetBaseInfoAgainLogin(model,
            response, completion as Continuation<Any?>)
            as Continuation<Unit>
    }

    /**
     * Runs a fresh instance to completion on each call and returns Unit directly.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as GetBaseInfoAgainLogin).invokeSuspend(Result.success(Unit))
    }

}
