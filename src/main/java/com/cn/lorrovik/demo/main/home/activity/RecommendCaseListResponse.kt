// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * A two-state suspend lambda that fetches the case list for keyword from the view model's
 * repository and returns the resulting BaseResponse to whoever awaits it. invoke makes a fresh
 * copy through create and starts it with label 0. The repository call receives this object as its
 * continuation, so if it suspends, the later resume re-enters invokeSuspend with label 1 and the
 * delivered value.
 */
internal class RecommendCaseListResponse(val viewModel: SearchViewModel, val keyword: String, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<BaseResponse<OrderCasePageVoList>>, Any?> {
    var label = 0

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<BaseResponse<OrderCasePageVoList>>): Any? {
        return (create(scope, completion) as RecommendCaseListResponse).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val response: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val mainRepository: MainRepository = viewModel.mainRepository
                // label must become 1 before the call, because a suspended repository call resumes
                // this same object, and the next invokeSuspend must take the label-1 branch rather
                // than call the repository again.
                label = 1
                // Calls the suspending repository method with this lambda as its continuation
                response = (MainRepository::getCaseListData as (MainRepository, String, Continuation<Any?>) -> Any?)(mainRepository, keyword, this)
                // COROUTINE_SUSPENDED is passed straight up so the caller also suspends; any other
                // value is the finished response and falls through to be returned.
                if (response == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, getOrThrow yields the repository's response or rethrows its exception
            // into the awaiting caller.
            1 -> response = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return response
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = RecommendCaseListResponse(viewModel, keyword, completion as Continuation<Any?>)
        return lambda
    }
}
