// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function of a coroutine scope that calls model.mainRepository.getBaseInfoData(id). The
 * BaseResponse<String> it gets back becomes the lambda's result.
 */
internal class GetBaseInfoRequest(
    private val model: AskDetailViewModel,
    private val id: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<BaseResponse<String>?>, Any?> {
    /**
     * 0 means the request has not been issued. 1 means the request has been issued and this object
     * is awaiting or holding its outcome.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val repository: MainRepository = model.mainRepository
                // This must be set before the request starts. The request resumes this object, and
                // label 1 routes that resume to the branch that returns the response.
                label = 1
                val call: suspend () -> Any? = { repository.getBaseInfoData(id) }
                // Returns COROUTINE_SUSPENDED when the request suspends; this lambda is resumed with the response
                return call.startCoroutineUninterceptedOrReturn(this)
            }
            // Rethrows a failure from the request. Otherwise the response is handed to completion
            // as the result.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // New instance with the same model and id and the supplied completion; the scope value is
        // unused.
        return GetBaseInfoRequest(model, id, completion as Continuation<Any?>)
            as Continuation<Unit>
    }

    /**
     * Always begins at label 0 on a fresh instance.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<BaseResponse<String>?>): Any? {
        return (create(scope, continuation) as GetBaseInfoRequest).invokeSuspend(Result.success(Unit))
    }

}
