// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCaseDetailVo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function of a coroutine scope that stores the whole response, not just its msg, in
 * model.getAskDetailData. It returns Unit.
 */
internal class GetAskDetailSuccess(
    private val model: AskDetailViewModel,
    private val response: BaseResponse<OrderCaseDetailVo>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Remains 0, since nothing in the body suspends.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The body runs only at label 0. Any other value means a resume without a start, and that
        // is refused.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failed start result, in which case getAskDetailData is left as it was.
        result.getOrThrow()
        model.getAskDetailData.value = response
        return Unit
    }

    /**
     * Produces a new instance bound to the same model and response and the given completion. The
     * scope argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetAskDetailSuccess(model, response,
            completion as Continuation<Any?>)
            as Continuation<Unit>
    }

    /**
     * Every call creates a fresh instance and finishes it at once, returning Unit to the caller.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as GetAskDetailSuccess).invokeSuspend(Result.success(Unit))
    }

}
