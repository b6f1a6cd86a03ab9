// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that copies the message of a record-source response into errorMsg. There is no
 * suspension point, so only label 0 is accepted.
 */
internal class SearchRecordSourceErrorMsg(val viewModel: SearchViewModel, val response: BaseResponse<Int>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Only 0 is ever valid. The block finishes in its first step, so the label is never advanced.
     */
    var label = 0

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any {
        // create builds a new instance per call, so label never carries over between runs.
        return (create(scope, completion) as SearchRecordSourceErrorMsg).invokeSuspend(Result.success(Unit))
    }

    /**
     * Completes in one step and returns Unit, so the caller sees the block as already finished. A
     * label other than 0 throws instead of writing errorMsg.
     */
    override fun invokeSuspend(result: Result<Any?>): Any {
        when (label) {
            0 -> {
                // A failed start result is rethrown here, before errorMsg is written.
                result.getOrThrow()
                // Only response.msg is published, so observers of errorMsg get the text without
                // the code or data. A null msg is passed through unchanged.
                viewModel.errorMsg.value = response.msg
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Copies viewModel and response into a fresh instance tied to the given completion. The scope
     * argument is ignored because the body does not read it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SearchRecordSourceErrorMsg(viewModel, response, completion as Continuation<Any?>)
        return lambda
    }
}
