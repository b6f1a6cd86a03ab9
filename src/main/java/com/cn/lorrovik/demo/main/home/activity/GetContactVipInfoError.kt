// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that writes the msg of a UserVipVo response into the view model's errorMsg and
 * completes with Unit. invoke clones the body through create, passing the same view model and
 * response, and runs invokeSuspend on the clone immediately; nothing inside suspends, so it
 * finishes within that call.
 */
internal class GetContactVipInfoError(
    private val viewModel: ApplicationAdviserListViewModel,
    private val response : BaseResponse<UserVipVo>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        GetContactVipInfoError(viewModel, response, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>) =
        (create(scope, continuation) as GetContactVipInfoError).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label stays 0 because nothing here changes it; any other value reaches error() and
        // throws IllegalStateException.
        when(label) {
            0 -> {
                // Rethrows a failed Result; the success(Unit) sent by invoke passes without
                // effect.
                result.getOrThrow()

                viewModel.errorMsg.value = response.msg
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
