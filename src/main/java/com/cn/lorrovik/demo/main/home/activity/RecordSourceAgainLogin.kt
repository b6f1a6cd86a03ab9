// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * A one-state suspend lambda that writes the message of an Int BaseResponse into the view model's
 * againLoginMsg. invoke clones the lambda through create and calls invokeSuspend with a successful
 * Unit. That call finishes at once with Unit, because nothing in the body suspends.
 */
internal class RecordSourceAgainLogin(val viewModel: SearchViewModel, val response: BaseResponse<Int>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any {
        return (create(scope, completion) as RecordSourceAgainLogin).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        when (label) {
            0 -> {
                // Failures passed in through result are rethrown before againLoginMsg changes.
                result.getOrThrow()
                viewModel.againLoginMsg.value = response.msg
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copying viewModel and response into a new instance gives each run its own label state.
        val lambda = RecordSourceAgainLogin(viewModel, response, completion as Continuation<Any?>)
        return lambda
    }
}
