// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * A two-state suspend lambda that requests the lawyer list matching keyword from the view model's
 * MainRepository and returns its BaseResponse. On first entry (label 0) it calls getLawyerListData
 * with itself as the continuation. An immediate result is returned directly, while a suspension
 * returns COROUTINE_SUSPENDED and the value later arrives through invokeSuspend with label 1.
 */
internal class RecommendLawyerListResponse(val viewModel: SearchViewModel, val keyword: String, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<BaseResponse<RelationLawyerVoList>>, Any?> {
    var label = 0

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<BaseResponse<RelationLawyerVoList>>): Any? {
        return (create(scope, completion) as RecommendLawyerListResponse).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val response: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val mainRepository: MainRepository = viewModel.mainRepository
                // Advancing label before the call ensures that a resume after suspension reads the
                // delivered result instead of issuing a second request.
                label = 1
                // Calls the suspending repository method with this lambda as its continuation
                response = (MainRepository::getLawyerListData as (MainRepository, String, Continuation<Any?>) -> Any?)(mainRepository, keyword, this)
                // A call that completes without suspending returns the response here, skips this
                // branch, and reaches the final return with label already 1.
                if (response == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // getOrThrow either unwraps the response or propagates the repository's exception to
            // the awaiting continuation.
            1 -> response = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return response
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = RecommendLawyerListResponse(viewModel, keyword, completion as Continuation<Any?>)
        return lambda
    }
}
