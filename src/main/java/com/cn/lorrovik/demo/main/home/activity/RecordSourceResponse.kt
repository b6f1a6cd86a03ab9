// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * A two-state suspend lambda that asks the view model's MainRepository for the record source and
 * returns the BaseResponse<Int> it yields; the call takes no argument besides the continuation.
 * Label 0 issues the call with this object as the continuation and either returns the result
 * directly or returns COROUTINE_SUSPENDED. In the second case, the resume re-enters with label 1.
 */
internal class RecordSourceResponse(val viewModel: SearchViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<BaseResponse<Int>>, Any?> {
    var label = 0

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<BaseResponse<Int>>): Any? {
        return (create(scope, completion) as RecordSourceResponse).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val response: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val mainRepository: MainRepository = viewModel.mainRepository
                // Set before the call so a resumed instance goes to the label-1 branch and does
                // not call getRecordSource twice.
                label = 1
                // Calls the suspending repository method with this lambda as its continuation
                response = (MainRepository::getRecordSource as (MainRepository, Continuation<Any?>) -> Any?)(mainRepository, this)
                // Returning COROUTINE_SUSPENDED tells the caller to wait for the resume instead of
                // treating it as a response.
                if (response == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Unwraps the delivered response, or rethrows the exception the repository call ended
            // with.
            1 -> response = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return response
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only viewModel is captured, so create needs nothing else to build a fresh instance with
        // label 0.
        val lambda = RecordSourceResponse(viewModel, completion as Continuation<Any?>)
        return lambda
    }
}
