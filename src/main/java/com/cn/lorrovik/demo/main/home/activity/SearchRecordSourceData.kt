// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that publishes the whole record-source response to getRecordSourceData. It never
 * suspends, so only label 0 is valid.
 */
internal class SearchRecordSourceData(val viewModel: SearchViewModel, val response: BaseResponse<Int>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume state for the block. invokeSuspend accepts only 0, and nothing here ever moves it on.
     */
    var label = 0

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any {
        // create gives every call its own instance, starting at label 0.
        return (create(scope, completion) as SearchRecordSourceData).invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs the whole body in one pass and returns Unit, never a suspension marker, so the
     * coroutine completes right here. Any label other than 0 ends in IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any {
        when (label) {
            0 -> {
                // A failed start result is rethrown here before getRecordSourceData changes.
                result.getOrThrow()
                // The full BaseResponse is assigned, with code, msg and data, not only its data.
                viewModel.getRecordSourceData.value = response
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Builds a new instance bound to the same viewModel and response with the caller's completion.
     * The scope passed as value is not kept, since the body never uses it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SearchRecordSourceData(viewModel, response, completion as Continuation<Any?>)
        return lambda
    }
}
