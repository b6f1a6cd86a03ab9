// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that stores a whole String response in the view model's getLawyerStatusData and
 * completes with Unit. invoke creates a separate instance through create and immediately runs
 * invokeSuspend on it; there is no suspension point, so the store finishes inside that call.
 */
internal class GetLawyerStatusSuccess(
    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<String>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        GetLawyerStatusSuccess(viewModel, response, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>) =
        (create(scope, continuation) as GetLawyerStatusSuccess).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only state 0 exists; nothing here changes label, and any other value throws
        // IllegalStateException.
        when(label) {
            0 -> {
                // Rethrows a failure passed in on resume; the success(Unit) from invoke lets the
                // assignment below run.
                result.getOrThrow()

                viewModel.getLawyerStatusData.value = response
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
