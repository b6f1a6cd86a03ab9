// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function of a coroutine scope that copies response.msg into model.errorMsg. It ends with
 * Unit and never waits on anything.
 */
internal class DeleteAnswerErrorAction(
    private val model: AskDetailViewModel,
    private val response: BaseResponse<Any>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume state. Nothing in this class changes it from 0, because the body finishes in a single
     * step.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Runs only while label is 0. Any other value makes a resume without a prior start fail.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failure that was passed in at start, so nothing is written in that case.
        result.getOrThrow()
        model.errorMsg.value = response.msg
        return Unit
    }

    /**
     * Builds a fresh instance tied to the same model and response and to the given completion. The
     * scope argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DeleteAnswerErrorAction(model, response, completion as Continuation<Any?>)
            as Continuation<Unit>
    }

    /**
     * Each call creates a new instance and runs its one step at once, so the caller gets Unit back
     * directly.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as DeleteAnswerErrorAction).invokeSuspend(Result.success(Unit))
    }

}
