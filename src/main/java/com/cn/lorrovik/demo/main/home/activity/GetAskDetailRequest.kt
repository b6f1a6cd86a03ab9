// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCaseDetailVo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function of a coroutine scope that calls model.mainRepository.getAskDetailData(id). It
 * returns the BaseResponse<OrderCaseDetailVo> as its own result.
 */
internal class GetAskDetailRequest(
    private val model: AskDetailViewModel,
    private val id: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<BaseResponse<OrderCaseDetailVo>?>, Any?> {
    /**
     * 0 means the request has not been issued. 1 means the request is in flight or its outcome has
     * arrived.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val repository: MainRepository = model.mainRepository
                // This is advanced before the request starts, because the request resumes this
                // same object. Without it, the resume would run branch 0 again and repeat the
                // call.
                label = 1
                val call: suspend () -> Any? = { repository.getAskDetailData(id) }
                // Returns COROUTINE_SUSPENDED when the request suspends; this lambda is resumed with the response
                return call.startCoroutineUninterceptedOrReturn(this)
            }
            // A failure from the request is rethrown here. A success value becomes the lambda's
            // result for completion.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Fresh instance carrying the same model and id, tied to the supplied completion; the
        // scope value is unused.
        return GetAskDetailRequest(model, id, completion as Continuation<Any?>)
            as Continuation<Unit>
    }

    /**
     * Always starts at label 0 on a new instance. The caller gets the response or
     * COROUTINE_SUSPENDED.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<BaseResponse<OrderCaseDetailVo>?>): Any? {
        return (create(scope, continuation) as GetAskDetailRequest).invokeSuspend(Result.success(Unit))
    }

}
