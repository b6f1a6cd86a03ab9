// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * A one-step suspend lambda that copies the message of a case-list BaseResponse into the view
 * model's errorMsg. invoke builds a fresh instance through create and runs invokeSuspend once with
 * a successful Unit result. The body never suspends, so label stays 0 and Unit comes back within
 * the same call.
 */
internal class RecommendCaseListErrorMsg(val viewModel: SearchViewModel, val response: BaseResponse<OrderCasePageVoList>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any {
        return (create(scope, completion) as RecommendCaseListErrorMsg).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        when (label) {
            0 -> {
                // Rethrows any failure passed in as result before state is touched; on the path
                // through invoke the result is always a successful Unit.
                result.getOrThrow()
                viewModel.errorMsg.value = response.msg
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copying both captured values into a new instance gives each invocation its own label,
        // starting at 0.
        val lambda = RecommendCaseListErrorMsg(viewModel, response, completion as Continuation<Any?>)
        return lambda
    }
}
