// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands a whole String response to the view model's getLawyerStatusErrorData
 * and completes with Unit. invoke builds a fresh copy via create with the same view model and
 * response and runs invokeSuspend on it at once; nothing suspends, so the value is set before
 * invoke returns.
 */
internal class GetLawyerStatusError(
    private val viewModel: ApplicationAdviserListViewModel,
    private val response : BaseResponse<String>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        GetLawyerStatusError(viewModel, response, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>) =
        (create(scope, continuation) as GetLawyerStatusError).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // This class has one state; label stays 0, and any other value throws
        // IllegalStateException.
        when(label) {
            0 -> {
                // A failed Result is rethrown here, so the assignment below is skipped in that
                // case.
                result.getOrThrow()

                viewModel.getLawyerStatusErrorData.value = response
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
