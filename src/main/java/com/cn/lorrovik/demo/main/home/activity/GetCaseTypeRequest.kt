// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that fetches lawyer type data from the view model's MainRepository and completes
 * with whatever that call returns. It works as two states: state 0 starts the repository call, and
 * state 1 runs only if that call suspends and later resumes this object with its outcome. invoke
 * takes untyped arguments, casts them to CoroutineScope and Continuation, builds a fresh instance
 * through create and starts it.
 */
internal class GetCaseTypeRequest(
    private val viewModel: ApplicationAdviserListViewModel,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        GetCaseTypeRequest(viewModel, completion as Continuation<Any?>)

    /**
     * Arguments of any other type fail these casts with ClassCastException before any request is
     * made.
     */
    override fun invoke(o: Any?, o1: Any?) =
        (create(o as CoroutineScope, o1 as Continuation<*>) as GetCaseTypeRequest).invokeSuspend(
            Result.success(Unit)
        )

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val result: Any?
        when (label) {
            0 -> {
                o.getOrThrow()

                val repository: MainRepository = viewModel.mainRepository
                // Set before the call starts, so a resume that arrives later lands in state 1
                // rather than starting the request a second time.
                label = 1
                // Runs the request with this object as continuation; if it suspends, it resumes here at label 1
                result = suspend { repository.getLawyerTypeData() }
                    .startCoroutineUninterceptedOrReturn(this@GetCaseTypeRequest)
                // Passing COROUTINE_SUSPENDED up unchanged makes the caller suspend too; any other
                // value is the finished result and falls through to the return.
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

            }
            1 -> {
                // Unwraps the value the repository call resumed with; a failed call is rethrown
                // here and so reaches the completion as an exception.
                result = o.getOrThrow()

            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return result
    }
}
