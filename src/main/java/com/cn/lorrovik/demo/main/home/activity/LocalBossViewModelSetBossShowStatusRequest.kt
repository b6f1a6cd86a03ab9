// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A two-state suspend block that calls the repository's setBossShowStatusData with status and
 * yields its nullable BaseResponse<String> as the block's own result. State 0 starts the call
 * directly on this continuation; a call that finishes at once has its response returned
 * immediately, while a call that suspends makes the block return the suspension marker and later
 * re-enter in state 1 with the response. invoke makes a fresh instance through create and starts
 * it with Unit.
 */
internal class LocalBossViewModelSetBossShowStatusRequest(private val viewModel: LocalBossViewModel, private val status: Int, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<BaseResponse<String>?>, Any?> {
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Example: a repository call that suspends makes state 0 return the marker, then the
        // resume carrying the response enters state 1 and hands it back.
        when (label) {
            0 -> {
                result.getOrThrow()
                // Resumption after suspension continues in state 1.
                label = 1
                // Runs the function reference with status as argument and this object as
                // continuation, without going through an interceptor, so a suspended call resumes
                // this block directly.
                val response = viewModel.mainRepository::setBossShowStatusData.startCoroutineUninterceptedOrReturn(status, this)
                // Identity check against the marker: returning it tells the caller the result will
                // arrive later through a resume.
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
                return response
            }
            1 -> {
                // Gives back the repository response, or rethrows the exception it failed with to
                // the waiting caller.
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // status is copied into the new instance so every run calls the repository with the same
        // value.
        return LocalBossViewModelSetBossShowStatusRequest(viewModel, status, completion as Continuation<Any?>)
    }
    override fun invoke(scope: CoroutineScope, continuation: Continuation<BaseResponse<String>?>): Any? {
        return (create(scope, continuation) as LocalBossViewModelSetBossShowStatusRequest).invokeSuspend(Result.success(Unit))
    }
}
