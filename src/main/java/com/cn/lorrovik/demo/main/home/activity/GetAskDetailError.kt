// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCaseDetailVo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function of a coroutine scope that writes response.msg into model.errorMsg. It ends with
 * Unit after a single step.
 */
internal class GetAskDetailError(
    private val model: AskDetailViewModel,
    private val response: BaseResponse<OrderCaseDetailVo>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Never leaves 0 here, because there is no suspension point.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only label 0 may run the body. Any other value signals a resume that was not preceded by
        // a start.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failed start result, so errorMsg stays unchanged in that case.
        result.getOrThrow()
        model.errorMsg.value = response.msg
        return Unit
    }

    /**
     * New instance with the same model and response and the supplied completion. The scope is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetAskDetailError(model, response,
            completion as Continuation<Any?>)
            as Continuation<Unit>
    }

    /**
     * Each call uses a fresh instance and runs its only step at once, so the caller receives Unit
     * directly.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as GetAskDetailError).invokeSuspend(Result.success(Unit))
    }

}
