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
 * Coroutine body that asks the view model's MainRepository for VIP info data and completes with
 * the value that call produces. State 0 starts the request, and state 1 handles the later resume
 * if the request suspends instead of finishing at once. invoke accepts untyped arguments, casts
 * them to CoroutineScope and Continuation, makes a fresh instance through create and runs it from
 * state 0.
 */
internal class GetContactVipInfoRequest(
    private val viewModel: ApplicationAdviserListViewModel,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        GetContactVipInfoRequest(viewModel, completion as Continuation<Any?>)

    /**
     * Passing anything other than a CoroutineScope and a Continuation throws ClassCastException
     * here.
     */
    override fun invoke(o: Any?, o1: Any?) =
        (create(o as CoroutineScope, o1 as Continuation<*>) as GetContactVipInfoRequest).invokeSuspend(
            Result.success(Unit)
        )

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val result: Any?
        when (label) {
            0 -> {
                o.getOrThrow()

                val repository: MainRepository = viewModel.mainRepository
                // Must be set before starting, because the resume after a suspension calls
                // invokeSuspend again and has to reach state 1 rather than send a second request.
                label = 1
                // Runs the request with this object as continuation; if it suspends, it resumes here at label 1
                result = suspend { repository.getVipInfoData() }
                    .startCoroutineUninterceptedOrReturn(this@GetContactVipInfoRequest)
                // On suspension this returns at once and the result arrives later through state 1;
                // otherwise the value is already final.
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

            }
            1 -> {
                // Takes the resumed outcome of getVipInfoData, rethrowing it if it failed, and
                // hands it to the return below.
                result = o.getOrThrow()

            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return result
    }
}
