// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A one-step suspend block, run with a CoroutineScope receiver, that publishes the whole response
 * into the view model's setBossShowStatusData holder and completes with Unit without ever
 * suspending. invoke builds a fresh instance through create and starts it with a successful Unit
 * result, so each run has its own label.
 */
internal class LocalBossViewModelSetBossShowStatusSuccess(private val viewModel: LocalBossViewModel, private val response: BaseResponse<String>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        // Only state 0 exists and nothing in this class raises label, so any other value means a
        // resume this block cannot handle.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failure passed in at start, so setBossShowStatusData keeps its old value in
        // that case.
        result.getOrThrow()
        viewModel.setBossShowStatusData.value = response
        return Unit
    }
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed as value is not kept; the copy reuses the same view model and response
        // and takes the new completion.
        return LocalBossViewModelSetBossShowStatusSuccess(viewModel, response, completion as Continuation<Any?>)
    }
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as LocalBossViewModelSetBossShowStatusSuccess).invokeSuspend(Result.success(Unit))
    }
}
