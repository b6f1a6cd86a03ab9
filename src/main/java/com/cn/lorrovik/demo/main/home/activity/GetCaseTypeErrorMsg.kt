// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with two parameters that copies the msg text of a list response holding
 * LyyClassDTO items into the view model's errorMsg, then completes with Unit. invoke builds a
 * fresh instance through create and runs invokeSuspend on it at once, so each start gets its own
 * label and does not share state with the instance it was made from.
 */
internal class GetCaseTypeErrorMsg(
    private val viewModel: ApplicationAdviserListViewModel,
    private val response : BaseListResponse<LyyClassDTO>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        GetCaseTypeErrorMsg(viewModel, response, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>) =
        (create(scope, continuation) as GetCaseTypeErrorMsg).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label is never changed in this class, so only state 0 runs; any other value makes
        // error() throw IllegalStateException.
        when(label) {
            0 -> {
                // Rethrows a failure passed in on resume; the Result.success(Unit) that invoke
                // passes goes through without effect.
                result.getOrThrow()

                viewModel.errorMsg.value = response.msg

            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
