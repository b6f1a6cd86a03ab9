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
 * Suspend function of a coroutine scope that calls
 * model.mainRepository.deleteAnswerData(answerId). It passes the resulting BaseResponse on as its
 * own result.
 */
internal class DeleteAnswerRequest(
    private val model: AskDetailViewModel,
    private val answerId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<BaseResponse<*>?>, Any?> {
    /**
     * 0 means the request has not been issued yet. 1 means the request has been issued and this
     * object is waiting for, or has received, its outcome.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val repository: MainRepository = model.mainRepository
                // This is set before the request starts. When the request later resumes this
                // object, invokeSuspend then takes branch 1 instead of issuing the request a
                // second time.
                label = 1
                // The wrapper lets startCoroutineUninterceptedOrReturn run the repository call
                // with this object as its completion.
                val call: suspend () -> Any? = { repository.deleteAnswerData(answerId) }
                // Returns COROUTINE_SUSPENDED when the request suspends; this lambda is resumed with the response
                return call.startCoroutineUninterceptedOrReturn(this)
            }
            // Rethrows an exception raised by the request. Otherwise the response becomes this
            // lambda's result and goes on to completion.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Fresh instance with the same model and answerId; the scope value is ignored.
        return DeleteAnswerRequest(model, answerId, completion as Continuation<Any?>)
            as Continuation<Unit>
    }

    /**
     * Every invoke starts a new instance at label 0. It returns either the response or
     * COROUTINE_SUSPENDED.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<BaseResponse<*>?>): Any? {
        return (create(scope, continuation) as DeleteAnswerRequest).invokeSuspend(Result.success(Unit))
    }

}
