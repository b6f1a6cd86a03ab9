// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sets the view model's againLoginMsg to the msg of a response carrying a
 * String, then completes with Unit. invoke makes a new instance through create and runs
 * invokeSuspend on it at once; since no step suspends, the assignment happens within that call.
 */
internal class GetLawyerStatusAgainLogin(
    private val viewModel: ApplicationAdviserListViewModel,
    private val response : BaseResponse<String>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        GetLawyerStatusAgainLogin(viewModel, response, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>) =
        (create(scope, continuation) as GetLawyerStatusAgainLogin).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label never leaves 0 in this class; any other value throws IllegalStateException.
        when(label) {
            0 -> {
                // Rethrows a failed Result before the message is copied; the success(Unit) from
                // invoke passes through.
                result.getOrThrow()

                viewModel.againLoginMsg.value = response.msg
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
