// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that stores an entire UserVipVo response, not just its msg, in the view model's
 * getContactVipInfoData and completes with Unit. invoke makes a new instance via create with the
 * same view model and response and runs invokeSuspend on it right away; the body never suspends,
 * so it completes inside that call.
 */
internal class GetContactVipInfoSuccess(
    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<UserVipVo>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        GetContactVipInfoSuccess(viewModel, response, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>) =
        (create(scope, continuation) as GetContactVipInfoSuccess).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only label 0 is valid; this class never changes it, and any other value throws
        // IllegalStateException.
        when(label) {
            0 -> {
                // A failure passed in on resume is rethrown here before the view model is touched.
                result.getOrThrow()

                viewModel.getContactVipInfoData.value = response

            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
