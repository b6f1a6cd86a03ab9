// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function of a coroutine scope that stores the entire BaseResponse<String> in
 * model.getBaseInfoData. It returns Unit.
 */
internal class GetBaseInfoSuccess(
    private val model: AskDetailViewModel,
    private val response: BaseResponse<String>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Left at 0, because the body never suspends.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The body runs only at label 0. A resume before a start is rejected.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failed start result, so getBaseInfoData is left untouched.
        result.getOrThrow()
        model.getBaseInfoData.value = response
        return Unit
    }

    /**
     * Returns a new instance with the same model and response, bound to the given completion. The
     * scope value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetBaseInfoSuccess(model, response, completion as Continuation<Any?>)
            as Continuation<Unit>
    }

    /**
     * Each call runs a fresh instance to its end at once and hands Unit back to the caller.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as GetBaseInfoSuccess).invokeSuspend(Result.success(Unit))
    }

}
