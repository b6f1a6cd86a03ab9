// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that puts the msg of a UserVipVo response into the view model's againLoginMsg and
 * completes with Unit. invoke creates a separate instance through create and drives it through
 * invokeSuspend straight away; there is no suspension point, so the body runs once to the end
 * inside that call.
 */
internal class GetContactVipInfoAgainLogin(
    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<UserVipVo>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        GetContactVipInfoAgainLogin(viewModel, response, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>) =
        (create(scope, continuation) as GetContactVipInfoAgainLogin).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only state 0 is handled; this class never moves label past 0, and any other value throws
        // IllegalStateException.
        when(label) {
            0 -> {
                // Throws if the coroutine is resumed with a failure; the success value from invoke
                // is ignored.
                result.getOrThrow()

                viewModel.againLoginMsg.value = response.msg
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
